/*
 * Composable content that Screen shows under its theme, called with a composer and change flags.
 */
package unnamed;

public interface Content extends BiFunction {
}
