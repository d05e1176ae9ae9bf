// Stand-in for a Kotlin function object chosen by kind (the shared selector of ProviderFactory).
package unnamed;

public final class Selector {
    public final byte kind;

    public Selector(byte kind) {
        this.kind = kind;
    }
}
