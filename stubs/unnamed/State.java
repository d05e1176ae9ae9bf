// Stand-in for a library state object exposed by StateOwner.
package unnamed;

public interface State {
}
