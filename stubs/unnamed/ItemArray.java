// Stand-in for Kotlin's listOf result: a list of items.
package unnamed;

public final class ItemArray extends java.util.ArrayList<Item> {
}
