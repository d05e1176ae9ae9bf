/*
 * Wraps a Locale so that equals, hashCode and toString all follow its language tag. Two distinct
 * Locale objects with the same tag then act as one map key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        return other != null
                && (other instanceof LocaleKey)
                && (this == other
                || Intrinsics.areEqual(locale.toLanguageTag(), ((LocaleKey)other).locale.toLanguageTag()));
    }

    @Override
    public final int hashCode() {
        return locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return locale.toLanguageTag();
    }
}
