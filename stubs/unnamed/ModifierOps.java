// Stand-in for Compose ui's Modifier.then under the name the sheet combines its modifiers by.
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    public static ModifierChain combine(Modifier first, Modifier second) {
        return first.then(second);
    }
}
