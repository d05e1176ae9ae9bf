// Stand-in for Compose ui's stringResource: a string of the app's resources, read through the composition's view.
package unnamed;

public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, Composer composer) {
        return composer.applier.view.getContext().getString(id);
    }
}
