// Stand-in for kotlinx.coroutines' systemProp helpers.
package unnamed;

public final class SystemProps {
    private SystemProps() {
    }

    public static long longProperty(String key, long defaultValue, long minValue, long maxValue) {
        return LayoutUtils.getSystemPropertyLong(key, defaultValue, minValue, maxValue);
    }
}
