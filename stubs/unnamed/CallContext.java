// Stand-in for Compose tooling's call context, handed to the resolver's enter/exit hooks.
package unnamed;

public final class CallContext {
}
