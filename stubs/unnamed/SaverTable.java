// Stand-in for the savers of saveable state: an IndexValue saved as its int and restored by ValueMapper case 2.
package unnamed;

public final class SaverTable {
    public static final SaverFunctions indexSaver = new SaverFunctions(value -> ((IndexValue) value).index, new ValueMapper((byte) 2));

    private SaverTable() {
    }
}
