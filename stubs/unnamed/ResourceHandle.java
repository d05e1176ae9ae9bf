// Stand-in for Compose ui's resource holder: wraps what is released by dispose.
package unnamed;

public final class ResourceHandle {
    public interface Disposable {
        void dispose();
    }

    public final Disposable target;

    public ResourceHandle(Disposable target) {
        this.target = target;
    }
}
