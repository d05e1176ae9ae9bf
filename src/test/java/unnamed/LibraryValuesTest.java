/*
 * Each test drives one library piece with input built by hand. The inputs are an in-memory SQLite
 * database behind SqlConnection, a little-endian buffer laid out in FlatBuffers form for the
 * vector reader, a SourceInfo tree walked by a minimal ChildResolver subclass, and two runs of a
 * value supplier whose outputs are compared. ValueMapper and DefaultValueSupplier choose their
 * behaviour from a byte code passed to the constructor, so each call names the code it exercises.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Library parts: ValueMapper, VectorElementReader, ChildResolver and DefaultValueSupplier's lights. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryValuesTest {

    @Test
    public void valueMapperReadsIdsThroughSqlite() {
        // A null path creates an in-memory database that lives only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE SystemIdInfo (work_spec_id TEXT NOT NULL, system_id INTEGER NOT NULL)");
        db.execSQL("INSERT INTO SystemIdInfo VALUES ('a', 1), ('b', 2), ('a', 3)");
        SqlConnection connection = new SqlConnection(db);
        // Mapper 13 returns the work_spec_id values without duplicates: 'a' appears twice in the
        // table but the list has two entries.
        List ids = (List) new ValueMapper((byte) 13).invoke(connection);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), new HashSet<>(ids));
        assertEquals(2, ids.size());
        SqlStatement statement = connection.prepare("SELECT system_id FROM SystemIdInfo");
        // Mapper 21 drains the statement's rows into a set, which leaves step returning false.
        assertEquals(Set.of(1, 2, 3), new ValueMapper((byte) 21).invoke(statement));
        assertFalse(statement.step());
    }

    @Test
    public void valueMapperPacksAndUnpacksFloats() {
        // Mapper 28 stores the raw float bits of the first value high and of the second low, and
        // mapper 27 reverses that packing.
        PackedOffset packed = (PackedOffset) new ValueMapper((byte) 28).invoke(new FloatPair(1.5f, -2f));
        assertEquals((long) Float.floatToRawIntBits(1.5f) << 32 | Float.floatToRawIntBits(-2f) & 0xffffffffL, packed.packed);
        FloatPair back = (FloatPair) new ValueMapper((byte) 27).invoke(packed);
        assertEquals(1.5f, back.first, 0f);
        assertEquals(-2f, back.second, 0f);
        // Unpacking -0f yields +0f, whose raw bits are 0.
        FloatPair zero = (FloatPair) new ValueMapper((byte) 27).invoke(new PackedOffset((long) Float.floatToRawIntBits(-0f) << 32));
        assertEquals(0, Float.floatToRawIntBits(zero.first));
        FloatPair size = (FloatPair) new ValueMapper((byte) 40).invoke(new PackedSize((long) Float.floatToRawIntBits(3f) << 32 | Float.floatToRawIntBits(4f)));
        assertEquals(3f, size.first, 0f);
        assertEquals(4f, size.second, 0f);
        // Mapper 24 truncates toward zero, so -2.9 becomes -2.
        assertEquals(-2, new ValueMapper((byte) 24).invoke(new FloatVector(-2.9f)));
        // Mapper 1 turns a two-element list of an index and a flag into an IndexSelection.
        IndexSelection selection = (IndexSelection) new ValueMapper((byte) 1).invoke(Arrays.asList(7, true));
        assertEquals(7, selection.index);
        assertTrue(selection.selected);
    }

    @Test
    public void vectorElementReaderPointsAtVectorEntry() {
        ByteBuffer bb = ByteBuffer.allocate(56).order(ByteOrder.LITTLE_ENDIAN);
        // Reader vtable at 0 (size 8, table 8, field 0 absent, field 1 at +4), table at 8.
        bb.putShort(0, (short) 8).putShort(2, (short) 8).putShort(4, (short) 0).putShort(6, (short) 4);
        bb.putInt(8, 8).putInt(12, 4);
        // Vector at 16: two entries pointing at tables 40 and 48, which share the vtable at 28.
        bb.putInt(16, 2).putInt(20, 20).putInt(24, 24);
        bb.putShort(28, (short) 6).putShort(30, (short) 8).putShort(32, (short) 4);
        bb.putInt(40, 12).putInt(44, 111).putInt(48, 20).putInt(52, 222);
        VectorElementReader reader = new VectorElementReader();
        // bb_pos 8 is the reader's table, and vtable_size 8 covers slots 4 and 6, so field slot 6
        // (offset 4) is the vector.
        reader.bb = bb;
        reader.bb_pos = 8;
        reader.vtable_size = 8;
        VectorElement element = new VectorElement();
        // Element 1 resolves through the entry at 24 to 24 + 24 = 48, and its vtable is at 48 - 20
        // = 28.
        reader.readElement(element, 1);
        assertEquals(48, element.bb_pos);
        assertEquals(28, element.vtable_start);
        assertEquals(222, bb.getInt(element.bb_pos + element.__offset(4)));
        reader.readElement(element, 0);
        assertEquals(111, bb.getInt(element.bb_pos + element.__offset(4)));
        // Without field slot 6 the element is left as it was.
        reader.vtable_size = 6;
        reader.readElement(element, 1);
        // The position stays at 40, the value from the earlier read of element 0.
        assertEquals(40, element.bb_pos);
    }

    /**
     * A ChildResolver with no-op hooks that indexes a key by its key number and turns a key into a
     * bare SourceInfo; keys() lists the key of each SourceEntry the base class recorded.
     */
    static final class Resolver extends ChildResolver {
        Resolver() {
            super((byte) 0);
        }

        List<Integer> keys() {
            List<Integer> keys = new ArrayList<>();
            for (Object entry : (ArrayList) records) {
                keys.add(((SourceEntry) entry).key);
            }
            return keys;
        }

        @Override public void enter(CallContext context) { }
        @Override public void start() { }
        @Override public void finish() { }
        @Override public int indexOf(SourceKey key) { return key.key; }
        @Override public CheckedFunctionImpl functionFor(CallContext context) { return null; }
        @Override public void exit(CallContext context) { }
        @Override public SourceInfo toSourceInfo(SourceKey key) { return new SourceInfo(key.key, -1, -1, null); }
    }

    @Test
    public void childResolverRecordsPathFromMatchUpward() {
        SourceKey named = new SourceKey(9, "x");
        SourceInfo leaf = new SourceInfo(3, 3, 7, null);
        // The tree is root 1 over mid 2, and mid's children are two SourceKeys and leaf 3, which
        // spans 3 to 7.
        SourceInfo mid = new SourceInfo(2, -1, -1, new ArrayList<>(Arrays.asList(new SourceKey(9, "y"), named, leaf)));
        SourceInfo root = new SourceInfo(1, -1, -1, new ArrayList<>(Arrays.asList(mid)));
        Resolver resolver = new Resolver();
        // The target 6 falls inside the leaf's span, so the records run upward from leaf to mid to
        // root.
        assertTrue(resolver.findSource(0, root, 6));
        assertEquals(Arrays.asList(3, 2, 1), resolver.keys());
        resolver = new Resolver();
        // A fresh SourceKey equal to named matches inside mid by content, so only mid and root are
        // recorded.
        assertTrue(resolver.findSource(0, root, new SourceKey(9, "x")));
        assertEquals(Arrays.asList(2, 1), resolver.keys());
        // The range end is exclusive, and a non-Integer target never matches a ranged leaf.
        resolver = new Resolver();
        assertFalse(resolver.findSource(0, root, 7));
        assertFalse(resolver.findSource(0, root, "6"));
        // A child that is a plain string does not match, and failed searches leave no records
        // behind.
        assertFalse(resolver.findSource(0, new SourceInfo(4, -1, -1, new ArrayList<>(Arrays.asList("other"))), 6));
        assertEquals(Arrays.asList(), resolver.keys());
        assertSame(leaf, resolver.resolveSource(leaf));
    }

    @Test
    public void defaultLightsFollowHaltonPositionsAndSeededDraws() {
        // Supplier 23 yields 100 lights; the first positions follow the Halton sequence in bases 2
        // and 3 scaled to 100, where base 2 gives 50, 25, 75 and base 3 gives 33.33, 66.67, 11.11.
        List lights = (List) new DefaultValueSupplier((byte) 23).provide();
        assertEquals(100, lights.size());
        double[][] positions = {{50.0, 33.33}, {25.0, 66.67}, {75.0, 11.11}};
        for (int i = 0; i < 3; i++) {
            Light light = (Light) lights.get(i);
            assertEquals(positions[i][0], light.x, 0.0);
            assertEquals(positions[i][1], light.y, 0.0);
        }
        // A second run matches in size and phase, so the random draws come from a fixed seed.
        List again = (List) new DefaultValueSupplier((byte) 23).provide();
        for (int i = 0; i < lights.size(); i++) {
            Light light = (Light) lights.get(i);
            Light same = (Light) again.get(i);
            assertEquals(light.size, same.size, 0.0);
            assertEquals(light.phase, same.phase, 0.0);
            // The period stays within 3 to 7, sparkling lights are 12.2 to 18 in size and the
            // others 1.5 to 2.55, and red is either 255 or 238.
            assertTrue(light.period >= 3.0 && light.period <= 7.0);
            assertTrue(light.sparkle ? light.size >= 12.2 && light.size <= 18.0 : light.size >= 1.5 && light.size <= 2.55);
            assertTrue(light.color.red == 255 || light.color.red == 238);
        }
    }
}
