// Stand-in for the value a layout transform passes through.
package unnamed;

public class Value {
}
