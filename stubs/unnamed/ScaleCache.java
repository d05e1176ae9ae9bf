// Stand-in for Compose ui's per-Context cache of animator-scale state flows (weakly keyed).
package unnamed;

import java.util.WeakHashMap;

public final class ScaleCache extends WeakHashMap<Object, Object> {
}
