// Stand-in for Compose runtime's updateChangedFlags: carries a restart group's changed bits on.
package unnamed;

public final class Public {
    private Public() {
    }

    /** RuntimeHelpers.updateChangedFlags under the name MatchFinder calls it by. */
    public static int updateFlags(int flags) {
        return RuntimeHelpers.updateChangedFlags(flags);
    }
}
