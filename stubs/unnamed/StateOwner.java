// Stand-in for a state owner interface.
package unnamed;

public interface StateOwner extends NodeProvider {
    State getState();
}
