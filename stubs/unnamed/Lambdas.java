// Stand-in for Compose runtime's lambda helpers (rememberComposableLambda).
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
