/*
 * Base for delegates that store a numeric type, a name and a label, and whose seven lifecycle and
 * state callbacks all reject any call. Each callback first dereferences the helper, so a null
 * helper fails with NullPointerException, and otherwise throws IllegalStateException. A subclass
 * must override every callback that can actually be called on it.
 */
package unnamed;

/**
 * Delegate base class; each default callback throws because it must never be reached.
 */
public abstract
class NopCallbacks {
  
  public final int type;
  
  public final String name;
  
  public final String label;

  /**
   * The three values are stored as given, with no checks, and never change afterwards.
   */
  public NopCallbacks(int type, String name, String label) {
    this.type = type;
    this.name = name;
    this.label = label;
  }

  public void onStart(SqlConnection helper) {
    // getClass() dereferences helper, so a null argument fails here, before the
    // IllegalStateException.
    helper.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  public void onStop(SqlConnection helper) {
    helper.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  public void onPause(SqlConnection helper) {
    helper.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  public void onResume(SqlConnection helper) {
    helper.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  public void onDestroy(SqlConnection helper) {
    helper.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  public void onEnd(SqlConnection helper) {
    helper.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

  /**
   * Unlike the void callbacks, this one would produce a result, but it never returns one.
   */
  public DelegateResult createState(SqlConnection helper) {
    helper.getClass();
    throw new IllegalStateException("NOP delegate should never be called");
  }

}
