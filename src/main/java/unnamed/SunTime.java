/*
 * The sun events that hourly ticks count from or towards.
 */
package unnamed;

public enum SunTime {
    SUNRISE("Sunrise"),
    SUNSET("Sunset");

    public final String title;

    SunTime(String title) {
        this.title = title;
    }
}
