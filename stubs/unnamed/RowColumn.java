// Stand-in for Compose foundation's row and column helpers: a child's parent data and weight.
package unnamed;

public final class RowColumn {
    private RowColumn() {
    }

    /** A row child's parent data, null when it has none. */
    public static ParentData parentDataOf(Measurable measurable) {
        return (ParentData) measurable.getParentData();
    }

    /** A row child's weight, 0 without parent data. */
    public static float weight(ParentData data) {
        return data != null ? data.weight : 0f;
    }
}
