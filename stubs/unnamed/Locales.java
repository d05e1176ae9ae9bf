// Stand-in for the root locale default.
package unnamed;

import java.util.Locale;

public final class Locales {
    public static final Locale ROOT = Locale.ROOT;

    private Locales() {
    }
}
