// Stand-in for Compose's ColorSpace as its connector table keys it: a name and a 6-bit id.
package unnamed;

public final class Layer {
    public final String name;
    public final int id;

    public Layer(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
