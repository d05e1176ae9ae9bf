/*
 * Clears owner.resetFlag when run and returns the unit value. Both switch branches do the same
 * thing, so mode never changes the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class ResetFlagAction implements StateSupplier {
    public final byte mode;
    public final FlagOwner owner;

    public ResetFlagAction(FlagOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // unnamed.StateSupplier
    public final Object run() {
        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 0: {
                owner.resetFlag = false;
                return unit;
            }
            default: {
                owner.resetFlag = false;
                return unit;
            }
        }
    }
}
