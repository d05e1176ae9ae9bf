// Stand-in for protobuf's MessageInfo: the schema information of one message class.
package unnamed;

public interface MessageInfo {
}
