/*
 * Supplies an Integer from IntSource, read anew on every get() call, through one shared instance.
 */
package unnamed;

public final class IntegerProvider implements Factory<Integer> {
    public static IntegerProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static int getValue() {
        return IntSource.get();
    }

    @Override
    public Integer get() {
        return getValue();
    }

    /**
     * The instance is created when this holder class is first initialized.
     */
    public static final class SingletonHolder {
        public static final IntegerProvider INSTANCE = new IntegerProvider();

        public static IntegerProvider getInstance() {
            return INSTANCE;
        }
    }
}
