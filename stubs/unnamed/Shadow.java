// Stand-in for Compose ui-graphics' Shadow with its defaults: no shadow.
package unnamed;

public final class Shadow {
    public final long color;
    public final float blurRadius;

    public Shadow() {
        this(0L, 0f);
    }

    public Shadow(long color, float blurRadius) {
        this.color = color;
        this.blurRadius = blurRadius;
    }
}
