/*
 * Screen resolves options and content, falling back to values read from the defaultTheme local,
 * and delegates to ScreenBody. ScreenBody provides three locals and renders the content under
 * them. Both functions pack per-argument change flags into an int so the composer can skip
 * unchanged work. Both register a restart block that replays the call.
 */
package unnamed;

public abstract class ScreenKt {
    public static final ThemeProvider defaultTheme;

    static {
        Support.registerDefault(new DefaultValueSupplier((byte) 7));
        defaultTheme = new ThemeProvider(new DefaultValueSupplier((byte) 8), (byte) 1);
    }

    public static final void Screen(ScreenColors screenColors, ScreenOptions screenOptions, ScreenContent screenContent, Content content, UiComposer composer, int changed) {
        ScreenContent resolvedContent;
        ScreenOptions resolvedOptions;
        composer.startRestartGroup(-449719819);
        // Each argument has a two-bit slot whose higher bit means changed. The 144 sets the
        // unchanged bits of the two middle slots without checking them, and bit 0 comes from the
        // caller's flags.
        int flags = (composer.changed(screenColors) ? 4 : 2) | changed | 144 | (composer.changedInstance(content) ? 2048 : 1024);

        // The second argument is false only when the masked flags equal 1170, that is, bit 0 is
        // clear and each slot carries its unchanged bit.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            composer.startDefaults();
            int maskedFlags;
            // The passed options and content are kept only when bit 0 is set and the composer is
            // not skipping. In every other case both are replaced by values from defaultTheme.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                resolvedContent = screenContent;
                // Clearing bits 4 to 9 removes the middle slots' flags before they are passed on.
                maskedFlags = flags & -1009;
                resolvedOptions = screenOptions;
            } else {
                resolvedOptions = ((ScreenLocals) composer.consume(defaultTheme)).options;
                resolvedContent = ((ScreenLocals) composer.consume(defaultTheme)).content;
                maskedFlags = flags & -1009;
            }
            composer.endDefaults();
            composer.consume(defaultTheme);

            // Keeps the colour slot in bits 1 to 3 and moves the content slot from bits 10 to 12
            // up to bits 13 to 15, where ScreenBody reads it. The options and content slots stay
            // zero, so ScreenBody checks them itself.
            int bodyFlags = ((maskedFlags << 3) & 57344) | (maskedFlags & 14);
            ScreenBody(screenColors, resolvedOptions, resolvedContent, content, composer, bodyFlags);
        } else {
            composer.skipToGroupEnd();
            resolvedOptions = screenOptions;
            resolvedContent = screenContent;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();

        if (endRestartGroup != null) {
            // The restart replays with the resolved options and content rather than the values
            // originally passed.
            endRestartGroup.block = new ScreenRestartBlock(screenColors, resolvedOptions, resolvedContent, content, changed, (byte) 1);
        }
    }

    public static final void ScreenBody(ScreenColors screenColors, ScreenOptions screenOptions, ScreenContent screenContent, Content content, UiComposer composer, int changed) {
        ScreenDefaults screenDefaults = ScreenDefaults.INSTANCE;
        composer.startRestartGroup(904511636);
        int flags = changed;

        // A slot is checked only when the caller left it zero, so flags forwarded by Screen are
        // used as given.
        if ((changed & 6) == 0) {
            flags |= composer.changed(screenColors) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            flags |= composer.changed(screenDefaults) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            flags |= composer.changed(screenOptions) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            flags |= composer.changed(screenContent) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(content) ? 16384 : 8192;
        }

        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            ScreenLocals locals = new ScreenLocals(screenColors, screenContent, screenOptions);
            SurfaceColors surfaceColors = ThemeDefaults.defaultSurface(null, 255);
            long background = screenColors.background;
            boolean backgroundChanged = composer.changed(background);

            // Tint is remembered and rebuilt only when the background colour changes.
            Object rememberedTint = composer.rememberedValue();
            if (backgroundChanged || rememberedTint == Markers.EMPTY) {
                rememberedTint = new ContentTint(background, ColorValue.withAlpha(0.4f, background));
                composer.updateRememberedValue(rememberedTint);
            }

            // The content lambda runs with the theme locals, the default surface colours and the
            // remembered tint provided, in that order.
            ProvidedEntry[] providedArray = new ProvidedEntry[3];
            ContentTint contentTint = (ContentTint) rememberedTint;
            providedArray[0] = defaultTheme.provides(locals);
            providedArray[1] = ContentColorLocal.INSTANCE.provides(surfaceColors);
            providedArray[2] = ScreenSurfaceLocal.INSTANCE.provides(contentTint);

            Support.provides(providedArray, LambdaFactory.create(-1750539308,
                    new ScreenBodyLambda(screenContent, content, (byte) 0), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenBodyRestartBlock(screenColors, screenOptions, screenContent, content, changed);
        }
    }
}
