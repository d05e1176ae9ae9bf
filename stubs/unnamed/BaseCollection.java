// Stand-in for Kotlin's AbstractMutableCollection, whose toString prints itself as "(this Collection)".
package unnamed;

public abstract class BaseCollection<E> extends java.util.AbstractCollection<E> {
}
