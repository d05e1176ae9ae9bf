// Stand-in for Compose foundation's LayoutWeightNode: gives its layout node a row or column weight (value) and fill (enabled) as parent data.
package unnamed;

public final class FloatValueNode extends ModifierNode {
    public float value;
    public boolean enabled;

    public ParentData modifyParentData(ParentData data) {
        ParentData d = data != null ? data : new ParentData();
        d.weight = value;
        d.fill = enabled;
        return d;
    }
}
