// Stand-in for an item a filter function receives.
package unnamed;

public interface FilterItem {
}
