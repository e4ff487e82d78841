/*
 * Small reflection helpers that log failures through Logger and return null instead of throwing
 * checked exceptions.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectionUtils {
    private static final String TAG = ReflectionUtils.class.getSimpleName();

    public ReflectionUtils() {
    }

    public static Class loadClass(String className) {
        Class clazz = null;

        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            Logger.error(TAG, e.getLocalizedMessage());
        }

        return clazz;
    }

    /**
     * getDeclaredField only sees fields declared on clazz itself, not inherited ones, and target
     * may be null for a static field. Accessibility is reset after the read. A null result cannot
     * tell a failure apart from a field that holds null.
     */
    public static Object getFieldValue(Object target, Class clazz, String fieldName) {
        Object value = null;

        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(target);
            field.setAccessible(false);
        } catch (NoSuchFieldException e) {
            Logger.error(TAG, e.getLocalizedMessage());
        } catch (IllegalAccessException e) {
            Logger.error(TAG, e.getLocalizedMessage());
        }

        return value;
    }
}
