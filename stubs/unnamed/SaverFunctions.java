// Stand-in for Compose's Saver: the save and restore functions of a saveable value.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SaverFunctions {
    public final Function1 save;
    public final Function1 restore;

    public SaverFunctions(Function1 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }
}
