// Stand-in for a text change handed to a no-op handler.
package unnamed;

public interface TextChange {
}
