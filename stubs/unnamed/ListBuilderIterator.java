// Stand-in for kotlin.collections.builders.ListBuilder.Itr: the list iterator of ListBuilder.
package unnamed;

import java.util.ListIterator;

/**
 * Every call goes to the wrapped ArrayList iterator; unlike Kotlin's ListBuilder, changes are
 * never refused after the list is built.
 */
public final class ListBuilderIterator implements ListIterator {
    public final ListIterator inner;

    public ListBuilderIterator(ListIterator inner) {
        this.inner = inner;
    }

    public boolean hasNext() { return inner.hasNext(); }
    public Object next() { return inner.next(); }
    public boolean hasPrevious() { return inner.hasPrevious(); }
    public Object previous() { return inner.previous(); }
    public int nextIndex() { return inner.nextIndex(); }
    public int previousIndex() { return inner.previousIndex(); }
    public void remove() { inner.remove(); }
    public void set(Object e) { inner.set(e); }
    public void add(Object e) { inner.add(e); }
}
