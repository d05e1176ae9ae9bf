/*
 * Clock time of an instant in a zone, in the locale's short time style.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class TimeFormatter {
    public final DateTimeFormatter formatter;

    public TimeFormatter(ZoneId zone, Locale locale) {
        this.formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale).withZone(zone);
    }

    public String format(Instant instant) {
        return formatter.format(instant);
    }
}
