// Stand-in for androidx.glance's SessionWorker: the worker of one widget session, keyed by key.
package androidx.glance.session;

public final class SessionWorker {
    /** The session key, the widget's state name (Utils.idSetOf). */
    public final String key;

    public SessionWorker(String key) {
        this.key = key;
    }
}
