// Stand-in for kotlinx.coroutines' CoroutineStart.
package unnamed;

public enum StartMode {
    /** Runs the body on the calling thread up to its first suspension. */
    UNDISPATCHED
}
