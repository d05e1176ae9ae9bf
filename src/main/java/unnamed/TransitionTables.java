/*
 * Builds at class load a map of three transitions between Layers.primary and Layers.secondary.
 * Each key is the second layer's id shifted left six bits, ORed with the first layer's id.
 */
package unnamed;

public abstract class TransitionTables {
    public static final TransitionMap transitions;

    static {
        Layer primary = Layers.primary;
        IdentityTransition identity = new IdentityTransition(primary, primary, 1);
        int primaryId = primary.id;
        Layer secondary = Layers.secondary;
        // With six bits per id, keys stay distinct only while ids are below 64.
        int forwardKey = (secondary.id << 6) | primaryId;
        Transition forward = new Transition(primary, secondary, 0);
        int backwardKey = secondary.id | (primaryId << 6);
        Transition backward = new Transition(secondary, primary, 0);
        // Read only so that the shared empty map is initialized.
        TransitionMap empty = Placeholders.EMPTY;
        TransitionMap map = new TransitionMap();
        map.put(primaryId | (primaryId << 6), identity);
        map.put(forwardKey, forward);
        map.put(backwardKey, backward);
        transitions = map;
    }
}
