/*
 * Implements a two-mode Function2, and the kind byte fixed at construction picks the mode. Kind 0
 * passes an Item and the stored list to CoroutineBuilders.toast and returns Unit. Kind 1 searches
 * a character sequence from a start index for the first position where any string of the list
 * occurs. It returns that position and the matched length as a Pair, or null when nothing matches.
 */
package unnamed;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class MatchFinder implements Function2 {
    /**
     * Chooses the branch in invoke: the two-argument constructor sets 0 and the list-only one sets
     * 1; any other value falls to the search branch.
     */
    public final byte kind;
    public final List items;

    /**
     * Always builds the kind 0 variant, and the int argument is not stored.
     */
    public MatchFinder(int i, List items) {
        this.kind = 0;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        List list = this.items;
        switch (kind) {
            case 0:
                Item item = (Item) p1;
                // p2 is not read on this path, and the flags come from Public.updateFlags(1).
                CoroutineBuilders.toast(list, item, Public.updateFlags(1));
                return Unit.INSTANCE;
            default:
                int intValue;
                // Here p1 must be a CharSequence and p2 an Integer start index; other types
                // throw ClassCastException.
                CharSequence text = (CharSequence) p1;
                int startIndex = (Integer) p2;
                Pair pair = null;
                // A single candidate is searched for directly, and a negative index from that
                // search means no match, so pair stays null.
                if (list.size() == 1) {
                    String candidate = (String) CollectionsKt.first(list);
                    intValue = StringsKt.indexOf(text, candidate, startIndex, false);
                    if (intValue >= 0) {
                        pair = new Pair(Integer.valueOf(intValue), candidate);
                    }
                } else {
                    // Negative start indices are clamped to 0 before scanning.
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                    // Positions are tried from the start up to the range's last value, and every
                    // candidate is tested at each position before moving on. So the earliest
                    // position wins, and at one position the earlier list entry wins. Example:
                    // text "a,b;c", list [";", ","], start 0: position 1 matches "," first, giving
                    // (1, 1).
                    IntProgression intProgression = new IntRange(startIndex, text.length());
                    // Strings use String.regionMatches, which is case-sensitive; other sequences
                    // go through StringsKt.regionMatchesImpl with false as its last argument.
                    if (text instanceof String) {
                        if (intProgression.getStep() > 0 && startIndex <= intProgression.getLast()
                                || intProgression.getStep() < 0 && intProgression.getLast() <= startIndex) {
                            while (true) {
                                Iterator it = list.iterator();
                                Object next;
                                while (true) {
                                    if (!it.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = it.next();
                                    String candidate = (String) next;
                                    if (candidate.regionMatches(0, (String) text, startIndex, candidate.length())) {
                                        break;
                                    }
                                }
                                String match = (String) next;
                                if (match != null) {
                                    pair = new Pair(Integer.valueOf(startIndex), match);
                                    break;
                                }
                                int step = intProgression.getStep();
                                // Stops after testing the last position, so pair stays null when
                                // no candidate matched at any position.
                                if (startIndex == intProgression.getLast()) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    } else {
                        if (intProgression.getStep() > 0 && startIndex <= intProgression.getLast()
                                || intProgression.getStep() < 0 && intProgression.getLast() <= startIndex) {
                            while (true) {
                                Iterator it = list.iterator();
                                Object next;
                                while (true) {
                                    if (!it.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = it.next();
                                    String candidate = (String) next;
                                    if (StringsKt.regionMatchesImpl(text, startIndex, candidate, 0, candidate.length(), false)) {
                                        break;
                                    }
                                }
                                String match = (String) next;
                                if (match != null) {
                                    pair = new Pair(Integer.valueOf(startIndex), match);
                                    break;
                                }
                                int step = intProgression.getStep();
                                if (startIndex == intProgression.getLast()) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    }
                }
                // No match, including an empty list, gives null.
                if (pair == null) {
                    return null;
                }
                Object first = pair.getFirst();
                // The result carries the matched string's length rather than the string itself.
                intValue = ((String) pair.getSecond()).length();
                return new Pair(first, Integer.valueOf(intValue));
        }
    }

    /**
     * Builds the search variant over a list of candidate strings.
     */
    public MatchFinder(List list) {
        this.kind = 1;
        this.items = list;
    }
}
