// Stand-in for the wake controller's priorities.
package unnamed;

public enum InputPriority {
    UserInput
}
