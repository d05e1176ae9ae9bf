/*
 * One day's chart: the sun grid and chart range, phase segments, time labels, dashed lines (grid
 * edges, then midday marks), events, the x of the grid's start and end circles, and the range
 * length in hours.
 */
package unnamed;

import java.util.ArrayList;

public final class CalendarDisplayModel {
    public final TimeInterval grid;
    public final TimeInterval range;
    public final ArrayList segments;
    public final ArrayList labels;
    public final ArrayList dashedTimes;
    public final ArrayList dashedEnds;
    public final ArrayList events;
    public final float startCircleX;
    public final float endCircleX;
    public final float hours;

    public CalendarDisplayModel(TimeInterval grid, TimeInterval range, ArrayList segments, ArrayList labels, ArrayList dashedTimes, ArrayList dashedEnds, ArrayList events, float startCircleX, float endCircleX, float hours) {
        this.grid = grid;
        this.range = range;
        this.segments = segments;
        this.labels = labels;
        this.dashedTimes = dashedTimes;
        this.dashedEnds = dashedEnds;
        this.events = events;
        this.startCircleX = startCircleX;
        this.endCircleX = endCircleX;
        this.hours = hours;
    }
}
