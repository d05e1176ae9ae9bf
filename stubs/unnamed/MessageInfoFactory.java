// Stand-in for protobuf's MessageInfoFactory: schema information per message class.
package unnamed;

public interface MessageInfoFactory {
    boolean isSupported(Class clazz);

    MessageInfo messageInfoFor(Class clazz);
}
