// Stand-in for WorkManager's ListenableWorker.Result.
package unnamed;

public abstract class Result {
}
