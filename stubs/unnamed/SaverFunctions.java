// Stand-in for Compose's Saver: the save and restore functions of a saveable value.
package unnamed;

public final class SaverFunctions {
    public final ValueFunction save;
    public final ValueFunction restore;

    public SaverFunctions(ValueFunction save, ValueFunction restore) {
        this.save = save;
        this.restore = restore;
    }
}
