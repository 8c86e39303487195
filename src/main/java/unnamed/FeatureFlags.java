/*
 * Exposes three static boolean checks that read a FlagSource through the shared instance, whose
 * provider is wrapped with SingleCheck; get() just casts and returns the provider's value.
 */
package unnamed;

public final class FeatureFlags implements Supplier {
  /**
   * The static checks read this field on every call, so replacing it changes later results.
   */
  public static FeatureFlags instance = new FeatureFlags();
  public final Supplier<FlagSource> provider;

  public FeatureFlags(Supplier<FlagSource> provider) {
    this.provider = SingleCheck.wrap(provider);
  }

  public FeatureFlags() {
    this(SingleCheck.wrap(new DefaultFlagSource()));
  }

  public static boolean isEnabled() {
    return ((FlagSource) instance.get()).enabled();
  }

  public static boolean isActive() {
    return ((FlagSource) instance.get()).active();
  }

  public static boolean isReady() {
    return ((FlagSource) instance.get()).ready();
  }

  @Override
  public final Object get() {
    return (FlagSource) provider.get();
  }
}
