// Stand-in for Kotlin's Unit under the name placement blocks return: the same object.
package unnamed;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
