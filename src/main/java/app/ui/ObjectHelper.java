/*
 * Null-tolerant equality and hashing helpers: two nulls are equal, null never equals a non-null
 * value, and null hashes to 0.
 */
package app.ui;

public abstract class ObjectHelper {
    public static boolean equalsNullSafe(Object a, Object b) {
        return a == b || (a != null && b != null && a.equals(b));
    }

    public static int hashCodeNullSafe(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }
}
