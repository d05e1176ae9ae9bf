/*
 * Reads a list field at the given offset through UnsafeAccess. If the list is not mutable, it writes back
 * a mutable copy sized 10 when empty or twice the size otherwise, e.g. 4 becomes 8.
 */
package unnamed;

public final class ProtoListHelper {
    public static ProtoList getMutableList(long offset, Object message) {
        ProtoList protoList = (ProtoList) UnsafeAccess.getObject(offset, message);
        if (!((GeneratedList) protoList).isMutable) {
            int size = protoList.size();
            ProtoList mutableCopyWithCapacity = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
            UnsafeAccess.putObject(message, offset, mutableCopyWithCapacity);
            return mutableCopyWithCapacity;
        }
        return protoList;
    }
}
