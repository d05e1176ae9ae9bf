// Stand-in for Compose ui's MotionDurationScale: the coroutine context element animations read their duration scale from.
package unnamed;

public interface MotionDurationScale extends CoroutineContextElement {
    CoroutineContextKey KEY = new CoroutineContextKey() {
    };

    float getScaleFactor();
}
