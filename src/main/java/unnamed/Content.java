/*
 * Composable content that Screen shows under its theme, called with a composer and change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Content extends Function2 {
}
