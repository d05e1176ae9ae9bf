// Stand-in for Compose's colour-space Connector: from a source to a destination space with a render intent.
package unnamed;

public class Transition {
    public final Layer source;
    public final Layer destination;
    public final int intent;

    public Transition(Layer source, Layer destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
    }
}
