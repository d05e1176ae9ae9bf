/*
 * Modifier element holding one float. create builds a FloatValueNode with that value and enabled
 * set, and update copies the value into an existing node and re-enables it. equals and hashCode
 * depend only on amount, so two elements with the same amount compare equal.
 */
package unnamed;

public final class FloatValueModifier extends NodeElement {
    public final float amount;

    public FloatValueModifier(float amount) {
        this.amount = amount;
    }

    @Override
    public final ModifierNode create() {
        FloatValueNode floatValueNode = new FloatValueNode();
        floatValueNode.value = this.amount;
        floatValueNode.enabled = true;
        return floatValueNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        FloatValueNode floatValueNode = (FloatValueNode) modifierNode;
        floatValueNode.value = this.amount;
        floatValueNode.enabled = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        FloatValueModifier other;
        if (obj instanceof FloatValueModifier) {
            other = (FloatValueModifier) obj;
        } else {
            other = null;
        }
        // Uses float ==, so a NaN amount never equals another element, while 0.0f and -0.0f
        // compare equal.
        return other != null && this.amount == other.amount;
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), added after multiplying the float hash by 31. -0.0f
        // hashes as 0.0f, since equals counts the two equal.
        return Float.hashCode(this.amount == 0.0f ? 0.0f : this.amount) * 31 + 1231;
    }
}
