// Stand-in for Material3's colour scheme builders: of(-1) is the light scheme, any other value the dark one.
package unnamed;

public final class Timelines {
    private Timelines() {
    }

    public static Timeline of(int mode) {
        return new Timeline(mode != -1);
    }
}
