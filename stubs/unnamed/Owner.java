// Stand-in for a library owner base class that subclasses specialise.
package unnamed;

public class Owner {
}
