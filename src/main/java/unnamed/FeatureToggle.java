/*
 * Serves FeatureFlags through a Supplier: isEnabled reads the flag from the shared INSTANCE, built
 * from FeatureFlagsImpl, and get() forwards to the wrapped provider.
 */
package unnamed;

public final class FeatureToggle implements Supplier {

    public static FeatureToggle INSTANCE = new FeatureToggle();

    public final Supplier<FeatureFlags> provider;
    public FeatureToggle() {
        this(Suppliers.a(new FeatureFlagsImpl()));
    }

    public FeatureToggle(Supplier<FeatureFlags> provider) {
        this.provider = Suppliers.a(provider);
    }

    public static boolean isEnabled() {
       return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
