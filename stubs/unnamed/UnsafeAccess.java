// Stand-in for protobuf's UnsafeUtil (and kotlinx.coroutines' field updaters): object fields by offset through sun.misc.Unsafe.
package unnamed;

import sun.misc.Unsafe;

public class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        // Failing class loading here differs from protobuf's UnsafeUtil, which yields null when
        // Unsafe is unreachable.
        try {
            java.lang.reflect.Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            UNSAFE = (Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static long offset(Class<?> type, String field) {
        try {
            return UNSAFE.objectFieldOffset(type.getDeclaredField(field));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
