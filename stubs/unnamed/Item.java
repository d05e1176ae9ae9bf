// Stand-in for a library item (a composition item and a session's media item).
package unnamed;

public class Item {
}
