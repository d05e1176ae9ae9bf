// Stand-in for kotlinx.coroutines' DisposableHandle: releases what it was registered for.
package unnamed;

public interface ReleaseHandle {
    void resolveCompletion();
}
