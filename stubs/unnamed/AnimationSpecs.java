// Stand-in for Compose animation's default spring spec.
package unnamed;

public final class AnimationSpecs {
    public static final AnimSpec DEFAULT = new AnimSpec(300);

    private AnimationSpecs() {
    }
}
