// Stand-in for a transform base: maps a Value to a Value.
package unnamed;

public abstract class BaseTransform {
    public abstract Value transform(Value value);
}
