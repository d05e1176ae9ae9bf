// Stand-in for the remembered holder a text node is made for.
package unnamed;

public interface NodeProvider {
}
