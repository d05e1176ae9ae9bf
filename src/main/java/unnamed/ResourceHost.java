/*
 * Contract for a host that exposes its contents as a map, a reset, and first and last indexes,
 * with overlay, header and footer hooks that default to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public interface ResourceHost {

    default Function2 getOverlay() {
        return null;
    }

    default Function1 getHeader() {
        return null;
    }

    default Function1 getFooter() {
        return null;
    }

    Map asMap();

    void reset();

    int getFirstIndex();

    int getLastIndex();

}
