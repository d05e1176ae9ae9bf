// Stand-in for a session's options.
package unnamed;

public interface Options {
}
