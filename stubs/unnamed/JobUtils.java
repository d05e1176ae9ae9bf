// Stand-in for kotlinx.coroutines' Job() / SupervisorJob() factory.
package unnamed;

public final class JobUtils {
    private JobUtils() {
    }

    public static JobHandle newJob() {
        return new JobHandle();
    }
}
