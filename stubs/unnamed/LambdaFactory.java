// Stand-in for Compose runtime's rememberComposableLambda under the name ScreenBody calls it by: Lambdas.composable.
package unnamed;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return Lambdas.composable(key, block, composer);
    }
}
