/*
 * Base class for a session whose subclasses supply the abstract bind, create, update, release,
 * open and wrap operations. The event hooks default to doing nothing, and most flags default to
 * false. The defaults also give a one-second delay, no options and the shared Defaults provider.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.Set;

public abstract class ResourceSession {
    public void onReset() {
    }

    public boolean isDebugEnabled() {
        // Reads the current value of AppFlags.albumVisibleLd; a null value fails when unboxed.
        return ((Boolean) AppFlags.albumVisibleLd.get()).booleanValue();
    }

    public boolean isCancelable() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    /**
     * Default delay is 1000 milliseconds unless a subclass overrides it.
     */
    public long getDelayMillis() {
        return 1000L;
    }

    public Options getDefaultOptions() {
        // No default options unless a subclass supplies them.
        return null;
    }

    public Provider getDefaultProvider() {
        return Defaults.factory;
    }

    public boolean isLoading() {
        return false;
    }

    public void onTagsChanged(Set set) {
    }

    public void onItemAdded(Item item) {
    }

    public void onCleared() {
    }

    public void onItemRemoved(Item item) {
    }

    public abstract void bind(Handle handle, Function2 function);

    public abstract Entry create(Handle handle, Token token, Function2 function);

    public abstract Modifier createState();

    public abstract void release(Handle handle);

    public abstract Session open(OpenRequest openRequest);

    public abstract Entry update(Handle handle, Token token, Entry entry);

    public abstract void attach(Observer observer);

    public abstract void detach(Handle handle);

    public abstract Sink wrap(Source source);

    public abstract void close(Handle handle);
}
