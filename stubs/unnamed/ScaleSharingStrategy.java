// Stand-in for kotlinx.coroutines' SharingStarted.Eagerly: sharing starts at once and never stops.
package unnamed;

public final class ScaleSharingStrategy {
    public boolean startsEagerly() {
        return true;
    }
}
