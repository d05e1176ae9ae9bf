// Stand-in for Compose runtime's ScopeUpdateScope: holds the block that replays a restartable function with a composer and flags.
package unnamed;

public class RestartScope {
    public BiFunction block;
}
