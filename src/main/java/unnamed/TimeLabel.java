/*
 * A label on a day chart at position (hours from the range start): label text, optional sun
 * relation, a sub-label (the clock time) and, for sunrise and sunset labels, their event.
 */
package unnamed;

public final class TimeLabel {
    public final float position;
    public final String label;
    public final SunInfo sunInfo;
    public final String subLabel;
    public final SunTime event;

    public TimeLabel(float position, String label, SunInfo sunInfo, String subLabel, SunTime event) {
        this.position = position;
        this.label = label;
        this.sunInfo = sunInfo;
        this.subLabel = subLabel;
        this.event = event;
    }

    /** Sunrise and sunset labels: drawn stronger and kept over nearby hour labels. */
    public boolean isCompact() {
        return event != null;
    }
}
