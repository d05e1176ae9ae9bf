// Stand-in for Compose's Color as a colour producer holds it (16L is Color.Unspecified).
package unnamed;

public class ProducerColor extends LocalColorValue {
    public ProducerColor(long value) {
        super(value);
    }
}
