/*
 * Holds two shared singletons: a separator parser built once from fixed byte codes, and an object
 * factory.
 */
package unnamed;

public abstract
class Defaults {
  /**
   * The parser wraps a JoinSeparator made with code 19 and takes a second argument of 0.
   */
  public static final SeparatorParser parser =
      new SeparatorParser(
          new JoinSeparator((byte) 19)
          ,
          (byte) 0);
  public static final ObjectFactory factory = new ObjectFactory();
  /** The holder a text node is made for (TextBlock remembers it once per call site). */
  public static final StateHolder DEFAULT_VALUE = new StateHolder(null);
}
