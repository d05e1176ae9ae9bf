// Stand-in for a flatbuffers-generated table type: one entry of a table vector, repositioned in place.
package unnamed;

public final class VectorElement extends Table {
}
