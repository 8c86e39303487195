package unnamed;

/**
 * Null checks. The names differ by caller; every one of them tests for a non-null value except
 * isNull.
 */
public final class ExtrasValidator {

    private ExtrasValidator() {
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean notNull(Object value) {
        return value != null;
    }

    /** For intent extras and other holders that are read only when present. */
    public static boolean isValid(Object value) {
        return value != null;
    }

    public static boolean isPresent(Object value) {
        return value != null;
    }

    public static boolean isAvailable(Object value) {
        return value != null;
    }
}
