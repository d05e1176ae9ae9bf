// Stand-in for Compose ui's requirePrecondition failure.
package unnamed;

public final class ArgumentChecks extends Checks {
}
