// Stand-in for protobuf's GeneratedMessage.BuilderParent: told when a nested builder changes.
package unnamed;

public interface BuilderParent {
    void markDirty();
}
