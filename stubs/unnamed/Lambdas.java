// Stand-in for Compose runtime's lambda helpers (rememberComposableLambda) and Kotlin's listOf.
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ItemArray toList(Item[] items) {
        ItemArray list = new ItemArray();
        java.util.Collections.addAll(list, items);
        return list;
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
