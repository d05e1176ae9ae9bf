// Stand-in for the class whose no-argument constructor ConstructorFactory references.
package unnamed;

public final class Constructed {
}
