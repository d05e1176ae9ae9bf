// Stand-in for a library callback base interface.
package unnamed;

public interface BaseCallback {
}
