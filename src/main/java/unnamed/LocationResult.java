/*
 * A place that a LocationSource gives; GeoPoint is one.
 */
package unnamed;

public interface LocationResult {
}
