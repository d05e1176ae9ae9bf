/*
 * Compares texts with a Collator (kind 0).
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders two Strings by the held Collator's locale rules; compare ignores kind, and an argument
 * that is not a String makes the cast throw.
 */
public final class CollatorComparator implements Comparator {
    public final Collator collator;
    public final byte kind;

    public CollatorComparator(Collator collator, byte kind) {
        this.collator = collator;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return collator.compare((String) a, (String) b);
    }
}
