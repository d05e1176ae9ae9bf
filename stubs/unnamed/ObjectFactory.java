// Stand-in for the shared object factory, the default provider of sessions.
package unnamed;

public final class ObjectFactory implements Provider {
}
