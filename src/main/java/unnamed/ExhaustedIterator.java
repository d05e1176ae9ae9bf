/*
 * An iterator over nothing: hasNext always returns false and next always returns null. Until next
 * has been called once, each call null-checks the source; the first next call then clears the
 * flag, so later calls skip the check.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator that yields no elements; while fresh it only checks its source.
 */
public final class ExhaustedIterator extends AbstractTask implements Iterator {

  public final IterableSource source;
  public boolean first;

  public ExhaustedIterator(IterableSource source) {
    this.source = source;
    // The flag starts true and is cleared only by next, never by hasNext.
    first = true;
  }

  @Override
  public final boolean hasNext() {
    if (first) {
      source.getClass(); // nullcheck
    }
    // It reports no elements whatever the source holds.
    return false;
  }

  @Override
  public final Object next() {
    if (first) {
      first = false;
      source.getClass(); // nullcheck
    }
    return null;
  }
}
