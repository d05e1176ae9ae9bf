/*
 * Lists the three visibility states a sheet can be in.
 */
package unnamed;

public enum SheetState {
    Hidden,
    Expanded,
    PartiallyExpanded
}
