/*
 * Value object pairing a midnight date with a time span. equals compares both fields, and hashCode
 * combines them as 31 times the date hash plus the span hash, so equal windows hash alike.
 * toString prints both fields under the Midnight label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PolarDayWindow extends DayWindow {
    public final LocalDayPosition midnightDate;
    public final TimeInterval span;

    public PolarDayWindow(LocalDayPosition midnightDate, TimeInterval span) {
        this.midnightDate = midnightDate;
        this.span = span;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PolarDayWindow)) {
                return false;
            }
            PolarDayWindow polarDayWindow = (PolarDayWindow) obj;
            if (!Intrinsics.areEqual(this.midnightDate, polarDayWindow.midnightDate)) {
                return false;
            }
            return this.span.equals(polarDayWindow.span);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.midnightDate.hashCode() * 31 + this.span.hashCode();
    }

    @Override
    public final String toString() {
        return "Midnight(midnightDate=" + this.midnightDate + ", span=" + this.span + ")";
    }
}
