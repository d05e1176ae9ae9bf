// Stand-in for the task runner's handle, the argument a run block receives.
package unnamed;

public interface RunHandle {
}
