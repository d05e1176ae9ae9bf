// Stand-in for a blur-behind surface modifier (SDK 31+): its settings; a widget surface drawn onto a canvas has nothing behind it to blur.
package unnamed;

public final class BlurModifier implements Modifier {
    public final BlurConfig config;

    public BlurModifier(BlurConfig config) {
        this.config = config;
    }
}
