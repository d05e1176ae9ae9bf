/*
 * One function object whose byte type picks one of many small conversions applied to its single
 * argument. The kinds of case are: boxing numbers into value holders and unpacking them again,
 * restoring saved index state, reading SQL statements, setting semantic property flags, splitting
 * or building packed float pairs, and no-op handlers that only cast their argument and return the
 * unit value. Any type above 28 falls to the default case, which unpacks a packed size. Any
 * throwable raised by a case, checked ones included, reaches the caller unchanged.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ValueMapper implements Function1 {

    public final byte type;

    public ValueMapper(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (type) {
                case 0: {
                    // The argument must be a non-null Integer; null fails here and any other type
                    // fails at the cast.
                    p1.getClass();
                    int intValue = (Integer) p1;
                    return new IntHolder(intValue);
                }

                case 1: {
                    p1.getClass();
                    // The list holds a saved index at position 0 and a selection flag at position
                    // 1.
                    List values = (List) p1;
                    Object first = values.get(0);
                    SaverFunctions saver = SaverTable.indexSaver;
                    boolean isFalse = Intrinsics.areEqual(first, Boolean.FALSE);
                    Boolean selected = null;
                    IndexValue index;
                    // A saved Boolean.FALSE or null at position 0 means no index to restore;
                    // anything else goes through the index saver's restore function.
                    if (!isFalse && first != null) {
                        index = (IndexValue) ((Function1) saver.restore).invoke(first);
                    } else {
                        index = null;
                    }
                    index.getClass();
                    int indexValue = index.index;
                    Object second = values.get(1);
                    if (second != null) {
                        selected = (Boolean) second;
                    }
                    selected.getClass();
                    boolean booleanValue = selected;
                    return new IndexSelection(indexValue, booleanValue);
                }

                case 2: {
                    p1.getClass();
                    int intValue = (Integer) p1;
                    return new IndexValue(intValue);
                }

                case 3:
                    // Cases 3 and 4 read a SavedEntry: its stored value, or what its source holds
                    // now.
                    return ((SavedEntry) p1).value;

                case 4:
                    return ((SavedEntry) p1).source.current();

                case 5: {
                    int intValue = (Integer) p1;
                    return new IntEntry(intValue);
                }

                case 6: {
                    CalendarInfo calendar = (CalendarInfo) p1;
                    calendar.getClass();
                    // The calendar's id is returned boxed; a null calendar fails at getClass.
                    return calendar.id;
                }

                case 7: {
                    FilterItem item = (FilterItem) p1;
                    // Every item is accepted.
                    return Boolean.TRUE;
                }

                case 8: {
                    LockState lockState = (LockState) p1;
                    // Cases like this only cast the argument, so a wrong type still throws
                    // ClassCastException, and then return the unit value.
                    return unit;
                }

                case 9: {
                    PlacementInfo info = (PlacementInfo) p1;
                    return unit;
                }

                case 10: {
                    PropertyReceiver receiver = (PropertyReceiver) p1;
                    PreferenceKeyType[] properties = PropertyTable.PROPERTIES;
                    AccessibilityKey key = PropertyKeys.flagKey;
                    PreferenceKeyType property = PropertyTable.PROPERTIES[7];
                    Boolean value = Boolean.TRUE;
                    key.getClass();
                    // Sets the flag property to true on the receiver; the array and element read
                    // just above feed nothing into the call.
                    receiver.set(key, value);
                    return unit;
                }

                case 11: {
                    ActionEvent event = (ActionEvent) p1;
                    return unit;
                }

                case 12: {
                    Resources resources = (Resources) p1;
                    resources.getClass();
                    // Night mode bits of the current UI mode
                    return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                }

                case 13: {
                    SqlConnection connection = (SqlConnection) p1;
                    connection.getClass();
                    // DISTINCT means each work spec id appears once, however many id rows it owns.
                    SqlStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        // The statement is closed even when stepping or reading throws, so no
                        // prepared statement is left open.
                        statement.close();
                    }
                    return list;
                }

                case 14: {
                    ((Float) p1).getClass();
                    return unit;
                }

                case 15: {
                    List list = (List) p1;
                    return unit;
                }

                case 16: {
                    FlagSet flags = (FlagSet) p1;
                    return unit;
                }

                case 17: {
                    TextChange change = (TextChange) p1;
                    return unit;
                }

                case 18: {
                    AnnotatedRange range = (AnnotatedRange) p1;
                    // A range is split only when its item is a StyledItem with at least one of the
                    // four styles set.
                    Object item = range.item;
                    if (item instanceof StyledItem) {
                        LinkStyles styles = ((StyledItem) item).styles();
                        if (styles != null && (styles.style != null
                                || styles.focusedStyle != null
                                || styles.hoveredStyle != null
                                || styles.pressedStyle != null)) {
                            Object styledItem = range.item;
                            styledItem.getClass();
                            LinkStyles currentStyles = ((StyledItem) styledItem).styles();
                            SpanStyleData style;
                            if (currentStyles == null || (style = currentStyles.style) == null) {
                                // With no base style, a SpanStyleData with default arguments is
                                // used.
                                style = new SpanStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                        null, 65535);
                            }
                            AnnotatedRange[] ranges = new AnnotatedRange[2];
                            int start = range.start;
                            int end = range.end;
                            ranges[0] = range;
                            // Two ranges are returned: the original, then a copy over the same
                            // start and end carrying the base style.
                            ranges[1] = new AnnotatedRange(start, end, style);
                            return ListOps.listOf(ranges);
                        }
                    }
                    // Anything else comes back as a one-element list holding the range unchanged.
                    return ListOps.listOf(new AnnotatedRange[]{range});
                }

                case 19:
                    ((PropertyReceiver) p1).set(PropertyKeys.markerKey, unit);
                    return unit;

                case 20: {
                    SqlStatement statement = (SqlStatement) p1;
                    statement.getClass();
                    // Advances the statement by one row and reports whether a row was there.
                    return statement.step();
                }

                case 21: {
                    SqlStatement statement = (SqlStatement) p1;
                    statement.getClass();
                    CollectingSet result = new CollectingSet();
                    while (statement.step()) {
                        // The first column is read as a long and narrowed to int, so values
                        // outside the int range wrap.
                        result.add((int) statement.getLong(0));
                    }
                    return SharedOps.finish(result);
                }

                case 22: {
                    float floatValue = (Float) p1;
                    return new FloatVector(floatValue);
                }

                case 23: {
                    // The int becomes a float, which can lose precision above 2^24; for example
                    // 16777217 becomes 16777216.0f.
                    float f = ((Integer) p1).intValue();
                    return new FloatVector(f);
                }

                case 24:
                    // The cast truncates toward zero: 2.9f gives 2 and -2.9f gives -2.
                    return (int) ((FloatVector) p1).value;

                case 25: {
                    // Cases 25 and 26 move one float value between the dp holder and the vector
                    // holder.
                    float value = ((DpValue) p1).value;
                    return new FloatVector(value);
                }

                case 26: {
                    float value = ((FloatVector) p1).value;
                    return new DpValue(value);
                }

                case 27: {
                    PackedOffset offset = (PackedOffset) p1;
                    // The high 32 bits hold x and the low 32 hold y, as float bits; adding 0.0F
                    // turns -0.0 into 0.0.
                    float x = Float.intBitsToFloat((int) (offset.packed >> 32)) + 0.0F;
                    float y = Float.intBitsToFloat((int) (offset.packed & 0xffffffffL)) + 0.0F;
                    return new FloatPair(x, y);
                }

                case 28: {
                    FloatPair pair = (FloatPair) p1;
                    float first = pair.first;
                    float second = pair.second;
                    // This is the reverse of case 27; raw bits keep NaN payloads exactly, and the
                    // mask stops a negative y from filling the high half.
                    long packed = (long) Float.floatToRawIntBits(first) << 32
                            | Float.floatToRawIntBits(second) & 0xffffffffL;
                    return new PackedOffset(packed);
                }

                default: {
                    PackedSize size = (PackedSize) p1;
                    // Same split as case 27, width high and height low, but with no zero
                    // normalization.
                    float width = Float.intBitsToFloat((int) (size.packed >> 32));
                    float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL));
                    return new FloatPair(width, height);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
