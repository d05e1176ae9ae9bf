// Stand-in for Compose runtime's ScopeUpdateScope: holds the block that replays a restartable function with a composer and flags.
package unnamed;

import kotlin.jvm.functions.Function2;

public class RestartScope {
    public Function2 block;
}
