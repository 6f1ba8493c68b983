/* Null-safe equality. */
package unnamed;

/**
 * Compares two references for equality, counting two nulls as equal.
 */
public final class ObjectChecks {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
