// Stand-in for the owner of a wake controller.
package unnamed;

public final class WakeRepo {
    public final WakeController controller;

    public WakeRepo(WakeController controller) {
        this.controller = controller;
    }
}
