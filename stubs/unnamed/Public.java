// Stand-in for Compose runtime's updateChangedFlags: carries a restart group's changed bits on.
package unnamed;

public final class Public {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private Public() {
    }

    /** Turns "same" parameter bits into "static" and keeps the force bit. */
    public static int updateFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
