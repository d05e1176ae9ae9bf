/*
 * A value placed in time; case 3 orders the TimeRange kind by start.
 */
package unnamed;

public interface TimedValue {
}
