// Stand-in for Compose's mutable int state: a count that starts at the given value.
package unnamed;

public final class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
