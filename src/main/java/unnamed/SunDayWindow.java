/*
 * Window of a day whose sun rises and sets: its SunCycle.
 */
package unnamed;

public final class SunDayWindow extends DayWindow {
    public final SunCycle cycle;

    public SunDayWindow(SunCycle cycle) {
        this.cycle = cycle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SunDayWindow && cycle.equals(((SunDayWindow) o).cycle);
    }

    @Override
    public int hashCode() {
        return cycle.hashCode();
    }

    @Override
    public String toString() {
        return "Sun(cycle=" + cycle + ")";
    }
}
