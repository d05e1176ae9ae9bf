/*
 * Composable part of a settings group, called with a composer and change flags.
 */
package unnamed;

public interface FooterSlot extends BiFunction {
}
