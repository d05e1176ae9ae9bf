// Stand-in for Compose's ColorSpaces under the name the connector table uses.
package unnamed;

public final class Layers extends ColorSpaceSet {
    private Layers() {
    }
}
