/*
 * Builds the SunInfo of an hourly tick: its relation to a sun event, without a duration.
 */
package unnamed;

public final class SunInfoFactory {
    private SunInfoFactory() {
    }

    public static SunInfo create(SunEventType type, SunTime event) {
        return new SunInfo(type, event, null);
    }
}
