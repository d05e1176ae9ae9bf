// Stand-in for kotlinx.coroutines' Job.Key: the context key of a coroutine's job.
package unnamed;

public final class JobKey implements CoroutineContextKey {
    public static final JobKey KEY = new JobKey();
}
