// Stand-in for Compose runtime's updateChangedFlags: turns each argument's "different" state into "same" for a replayed call, keeping "static".
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** kotlinx.coroutines' Job(): a new job without a parent. */
    public static ParentJob newParentJob() {
        return new JobHandle();
    }
}
