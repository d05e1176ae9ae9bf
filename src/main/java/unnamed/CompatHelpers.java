/*
 * The same compat helpers as Support under the name CalendarRepository uses.
 */
package unnamed;

public final class CompatHelpers extends Support {
}
