// Stand-in for a library task base: execute runs the task; the base runs nothing.
package unnamed;

public abstract class AbstractTask {
    public void execute() {
    }
}
