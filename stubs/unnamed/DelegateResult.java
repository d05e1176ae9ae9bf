// Stand-in for what a delegate's createState would give.
package unnamed;

public interface DelegateResult {
}
