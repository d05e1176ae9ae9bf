/*
 * Long value read from a TextContext on each get, so results follow the context's current
 * contents. kind chooses the meaning: 0 yields a size from context.colorSource with a fallback
 * chain, 1 yields the default theme's palette accent colour, and any other kind yields the palette
 * base colour.
 */
package unnamed;

public final class TextSizeProvider implements LongProvider {

    public final byte kind;
    public final TextContext context;

    public TextSizeProvider(TextContext context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final long get() {
        TextContext context = this.context;
        switch (kind) {
            case 0: {
                // The held value is cast to ProducerColor, so colorSource must hold one whenever kind
                // is 0.
                long size = ((ProducerColor) context.colorSource.value).value;
                // 16L marks an unspecified value; fall back to the ripple configuration, then the local default
                if (size == SpanStyleData.UNSPECIFIED_COLOR) {
                    RippleConfiguration ripple = (RippleConfiguration) ListOps.findElement(context,
                            RippleConfigurationKey.local);
                    if (ripple != null) {
                        long color = ripple.color;
                        // The ripple colour is returned only when it is not the same 16L marker. A
                        // missing configuration and an unspecified colour both fall through to the
                        // local value.
                        if (color != SpanStyleData.UNSPECIFIED_COLOR) {
                            return color;
                        }
                    }
                    // The result of this lookup is cast and dereferenced directly, so the context
                    // must supply a LocalColorValue for this path.
                    return ((LocalColorValue) ListOps.findElement(context, LocalContentColor.local)).value;
                }
                return size;
            }
            case 1: {
                RippleConfiguration ripple = (RippleConfiguration) ListOps.findElement(context,
                        RippleConfigurationKey.local);
                return ((ThemeHolder) ListOps.findElement(context, ScreenKt.defaultTheme)).palette.accentColor;
            }
            default: {
                RippleConfiguration ripple = (RippleConfiguration) ListOps.findElement(context,
                        RippleConfigurationKey.local);
                return ((ThemeHolder) ListOps.findElement(context, ScreenKt.defaultTheme)).palette.baseColor;
            }
        }
    }
}
