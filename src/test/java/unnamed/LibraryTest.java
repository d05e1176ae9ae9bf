/*
 * Each test builds a small structure directly and checks the results through the public calls.
 * Some tests first write internal fields such as values, elements, size, sorted or immutable to
 * set up states that ordinary calls would not leave behind. The tests share no state. Robolectric
 * with a plain Application provides the Android classes that some of the values depend on.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.Pair;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Library parts: float literals, int and sorted maps, frozen map, byte strings, string search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryTest {

    @Test
    public void floatLiteralShapes() {
        // The accepted forms include surrounding whitespace, a sign, a leading or trailing dot, an
        // exponent, hex with a binary exponent, an f or d suffix, NaN and signed Infinity.
        for (String s : new String[]{"0", "-0", " 1.5f ", "123", ".5", "5.", "1e10", "+1.5E-3d", "0x1Ap3", "0x.8P-1f", "NaN",
                "-Infinity"}) {
            assertTrue(s, FloatLiteralChecker.isFloatLiteral(s));
        }
        // The rejected forms include blank text, a lone or doubled sign, an exponent without
        // digits, hex without digits or without its p exponent, trailing junk, a repeated suffix,
        // partial words and a lone dot.
        for (String s : new String[]{"", "  ", "+", "+-1", "1e", "1e+", "0x", "0x1A", "0x.p1", "1.5x", "1ff", "Infinit", "NaNa",
                "."}) {
            assertFalse(s, FloatLiteralChecker.isFloatLiteral(s));
        }
    }

    @Test
    public void intObjectMapKeepsKeysSortedReusesDeletedSlotsAndGrows() {
        IntObjectMap map = new IntObjectMap();
        map.put(5, "e");
        map.put(1, "a");
        map.put(3, "c");
        map.put(3, "C");
        // Putting key 3 a second time replaces its value, and toString lists the keys in ascending
        // order.
        assertEquals("{1=a, 3=C, 5=e}", map.toString());
        // A deleted slot at the insertion point takes the new key without a shift.
        map.values[1] = Markers.DELETED;
        // Index 1, which held key 3, is marked deleted; key 2 sorts into that index, so it is
        // reused, size stays 3 and key 2 lands at index 1.
        map.put(2, "b");
        assertEquals(3, map.size);
        assertEquals(2, map.keyAt(1));
        assertEquals("b", map.valueAt(1));
        IntObjectMap copy = map.clone();
        // The capacity is 13, and growing from 3 to 14 keys enlarges the arrays to 29.
        assertEquals(13, map.keys.length);
        for (int k = 10; k < 21; k++) {
            map.put(k, k);
        }
        assertEquals(29, map.keys.length);
        assertEquals(14, map.size);
        assertEquals(20, map.keyAt(13));
        // The clone keeps its own arrays, so it still holds 3 entries; keyAt(3) throws even though
        // its arrays are longer, which shows that keyAt checks the index against size.
        assertEquals(3, copy.size);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> copy.keyAt(3));
    }

    @Test
    public void sortedArrayMapSortsOnReadAndRefusesWritesWhenImmutable() {
        // Writing the fields directly leaves three unsorted entries with key a repeated, and the
        // first read then sorts them.
        SortedArrayMap map = new SortedArrayMap();
        map.ensureCapacity(3);
        map.elements[0] = new MapEntry("b", 2);
        map.elements[1] = new MapEntry("a", 1);
        map.elements[2] = new MapEntry("a", 3);
        map.size = 3;
        map.sorted = false;
        // Sorting drops the earlier entry of a repeated key.
        assertEquals(2, map.size());
        assertEquals(Arrays.asList(new MapEntry("a", 3), new MapEntry("b", 2)), new ArrayList<>(map.entrySet()));
        map.immutable = true;
        // Once immutable is set, clear, remove and putAll each throw instead of writing.
        assertThrows(UnsupportedOperationException.class, map::clear);
        assertThrows(UnsupportedOperationException.class, () -> map.remove("a"));
        assertThrows(UnsupportedOperationException.class, () -> map.putAll(new SortedArrayMap()));
    }

    @Test
    public void sortedArrayMapFindsWhatPutWrote() {
        SortedArrayMap map = new SortedArrayMap();
        // put returns the previous value for the key, or null when the key is new.
        assertNull(map.put("pear", 3));
        map.put("apple", 1);
        map.put("fig", 2);
        assertEquals(1, map.put("apple", 9));
        assertEquals(9, map.get("apple"));
        assertTrue(map.containsKey("fig"));
        assertFalse(map.containsKey("kiwi"));
        assertEquals(3, map.size());
        // firstEntry returns the entry with the smallest key, here apple after its value was
        // replaced by 9.
        assertEquals(new MapEntry("apple", 9), map.firstEntry());
        assertEquals(2, map.remove("fig"));
        assertNull(map.remove("fig"));
        assertEquals(Arrays.asList(new MapEntry("apple", 9), new MapEntry("pear", 3)), new ArrayList<>(map.entrySet()));
        SortedArrayMap other = new SortedArrayMap();
        other.putAll(java.util.Map.of("kiwi", 4, "banana", 5));
        other.put("pear", 6);
        // Merging another map adds banana and kiwi and overwrites pear's 3 with 6, and keySet
        // stays in sorted order.
        map.putAll(other);
        assertEquals(Arrays.asList("apple", "banana", "kiwi", "pear"), new ArrayList<>(map.keySet()));
        assertEquals(6, map.get("pear"));
        map.immutable = true;
        assertThrows(UnsupportedOperationException.class, () -> map.put("plum", 7));
    }

    @Test
    public void frozenMapRefusesWritesAndComparesByteArraysByContent() {
        FrozenMap map = new FrozenMap();
        map.put("k", new byte[]{1, 2});
        // Wrapping map in the constructor gives a map that rejects writes, while mutableCopy below
        // gives a writable one.
        FrozenMap frozen = new FrozenMap(map);
        assertThrows(UnsupportedOperationException.class, () -> frozen.put("x", new byte[0]));
        assertThrows(UnsupportedOperationException.class, () -> FrozenMap.EMPTY.remove("k"));
        FrozenMap other = frozen.mutableCopy();
        other.put("k", new byte[]{1, 2});
        // Byte array values are compared by content, not by identity, and hashCode agrees with
        // equals; changing one byte breaks the equality.
        assertEquals(map, other);
        assertEquals(map.hashCode(), other.hashCode());
        other.put("k", new byte[]{1, 3});
        assertNotEquals(map, other);
        // A null value is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> other.put("n", null));
    }

    @Test
    public void literalByteStringViewsEqualityAndHash() {
        LiteralByteString bytes = new LiteralByteString(new byte[]{1, 2, 3, 4, 5});
        // substring(1, 4) returns a BoundedBytes view over the bytes 2, 3 and 4.
        ImmutableBytes view = bytes.substring(1, 4);
        assertTrue(view instanceof BoundedBytes);
        assertEquals(3, view.size());
        assertEquals(2, view.byteAt(0));
        LiteralByteString same = new LiteralByteString(new byte[]{2, 3, 4});
        // Equality and hashCode work across the view and a literal of the same bytes, in both
        // directions.
        assertEquals(view, same);
        assertEquals(same, view);
        assertEquals(same.hashCode(), view.hashCode());
        assertNotEquals(new LiteralByteString(new byte[]{2, 3, 5}), view);
        // An empty range returns the shared EMPTY instance, and an end of 6 beyond the length of 5
        // throws.
        assertSame(ImmutableBytes.EMPTY, bytes.substring(2, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> bytes.substring(3, 6));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // writeTo writes only the view's three bytes, and the literal then writes all five.
        view.writeTo(new CodedOutput(out));
        bytes.writeTo(new CodedOutput(out));
        assertArrayEquals(new byte[]{2, 3, 4, 1, 2, 3, 4, 5}, out.toByteArray());
    }

    @Test
    public void matchFinderTakesEarliestPositionThenListOrder() {
        // invoke returns a Pair of the match position and the matched string's length, and the
        // earliest position wins, so ',' at 1 beats ';' at 3.
        assertEquals(new Pair(1, 1), new MatchFinder(List.of(";", ",")).invoke("a,b;c", 0));
        // At position 1 both match; the earlier list entry wins.
        assertEquals(new Pair(1, 2), new MatchFinder(List.of("ab", "a")).invoke("xab", -3));
        assertEquals(new Pair(3, 2), new MatchFinder(List.of("ab", "a")).invoke(new StringBuilder("xa_ab"), 2));
        assertEquals(new Pair(2, 1), new MatchFinder(List.of("c")).invoke("abcc", 1));
        assertNull(new MatchFinder(List.of("z", "y")).invoke("abc", 0));
        // A start past every occurrence yields null, as does a list with no matches.
        assertNull(new MatchFinder(List.of("a")).invoke("abc", 1));
    }

    @Test
    public void packedValues() {
        // The high 32 bits hold a unit tag and the low 32 bits hold the float bits; tag 1 is
        // described as sp and tag 2 counts as em.
        long sp14 = (1L << 32) | Float.floatToIntBits(14f);
        assertEquals("14.0.sp", TextUnit.describe(sp14));
        assertTrue(TextUnit.isEm((2L << 32) | Float.floatToIntBits(1f)));
        // The center of (10, 4) to (15, 11) uses integer halving: (10 + 15) / 2 = 12 and (4 + 11)
        // / 2 = 7, with x packed high.
        assertEquals((12L << 32) | 7, new IntRect(10, 4, 15, 11).packedCenter());
        // The all-zero colour in the unspecified space packs to Compose's Color.Unspecified.
        assertEquals(16L, new RippleConfiguration().color);
        assertEquals("RippleConfiguration(color=Color(0.0, 0.0, 0.0, 0.0, Unspecified), focus=null, rippleAlpha=null)",
                new RippleConfiguration().toString());
        assertEquals(new LocaleKey(java.util.Locale.forLanguageTag("de-CH")), new LocaleKey(new java.util.Locale("de", "CH")));
        // An unspecified colour falls back to the ripple configuration's, then to the content colour.
        TextContext context = new TextContext(new MutableValue(new ProducerColor(16L)));
        assertEquals(0xFF000000L << 32, new TextSizeProvider(context, (byte) 0).get());
        // A content colour placed in the context's provided map is returned in place of the
        // fallback.
        context.provided.put(LocalContentColor.local, new LocalColorValue(7L << 32));
        assertEquals(7L << 32, new TextSizeProvider(context, (byte) 0).get());
        // Provider variant 1 returns the accent of ScreenColors(false) instead of a content
        // colour.
        assertEquals(new ScreenColors(false).accent, new TextSizeProvider(context, (byte) 1).get());
    }
}
