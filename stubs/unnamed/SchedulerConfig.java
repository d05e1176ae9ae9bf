// Stand-in for kotlinx.coroutines' scheduler settings, read from system properties.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SchedulerConfig {
    public static final int CORE_POOL_SIZE = LayoutUtils.getSystemPropertyInt(Math.max(Runtime.getRuntime().availableProcessors(), 2), 8, "kotlinx.coroutines.scheduler.core.pool.size");
    public static final int MAX_POOL_SIZE = LayoutUtils.getSystemPropertyInt(2097150, 4, "kotlinx.coroutines.scheduler.max.pool.size");
    public static final long KEEP_ALIVE_TIME = TimeUnit.SECONDS.toNanos(SystemProps.longProperty("kotlinx.coroutines.scheduler.keep.alive.sec", 60L, 1L, Long.MAX_VALUE));
    public static final String SCHEDULER_NAME = System.getProperty("kotlinx.coroutines.scheduler.default.name", "DefaultDispatcher");

    private SchedulerConfig() {
    }
}
