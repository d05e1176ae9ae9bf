// Stand-in for Compose's AndroidPathMeasure: wraps android.graphics.PathMeasure.
package unnamed;

import android.graphics.PathMeasure;

public final class PathWrapper {
    public final PathMeasure measure;

    public PathWrapper(PathMeasure measure) {
        this.measure = measure;
    }
}
