// Stand-in for a parser built from a separator function and a flag byte.
package unnamed;

public final class SeparatorParser {
    public final ValueFunction separator;
    public final byte flags;

    public SeparatorParser(ValueFunction separator, byte flags) {
        this.separator = separator;
        this.flags = flags;
    }
}
