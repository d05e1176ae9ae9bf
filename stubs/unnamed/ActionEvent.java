// Stand-in for an action event handed to a no-op handler.
package unnamed;

public interface ActionEvent {
}
