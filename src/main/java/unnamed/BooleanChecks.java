package unnamed;

public final class BooleanChecks {

    private BooleanChecks() {
    }

    /**
     * @return true only for Boolean.TRUE; null counts as false.
     */
    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
