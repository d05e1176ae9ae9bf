// Stand-in for the node's coroutine scope handed to NodeContext.
package unnamed;

public interface Scope {
}
