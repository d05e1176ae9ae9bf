/*
 * Gives the current place, or null when none is known.
 */
package unnamed;

public interface LocationSource {
    LocationResult getLocation();
}
