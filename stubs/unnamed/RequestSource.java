// Stand-in for the request whose target a RequestState hands to its body.
package unnamed;

public final class RequestSource {
    public final Object target;

    public RequestSource(Object target) {
        this.target = target;
    }
}
