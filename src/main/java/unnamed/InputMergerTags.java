/*
 * Computes the InputMerger log tag once, when the class is first loaded, and keeps it in TAG.
 */
package unnamed;

public abstract class InputMergerTags {
    public static final String TAG;

    static {
        TAG = LogTags.tagWithPrefix("InputMerger");
    }
}
