/*
 * Composable part of a settings group, called with a composer and change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentSlot extends Function2 {
}
