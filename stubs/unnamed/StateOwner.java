// Stand-in for a state owner interface.
package unnamed;

public interface StateOwner {
    State getState();
}
