// Stand-in for Compose UI's autofill ContentType: one hint name.
package unnamed;

public final class AutofillKey {
    public final String hint;

    public AutofillKey(String hint) {
        this.hint = hint;
    }
}
