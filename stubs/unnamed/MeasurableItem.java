// Stand-in for Compose ui's Measurable under the name layout modifier nodes use.
package unnamed;

public interface MeasurableItem extends Measurable {
}
