/*
 * Builds a NetworkService from four injected providers: get() reads context, API client,
 * preferences and logger in that order and passes them to ServiceModule2.provideNetworkService.
 * create() and the constructor only store the providers, and provideService can be called directly
 * with ready values.
 */
package unnamed;

import android.content.Context;

public final class ServiceProviderFactory implements Factory<NetworkService> {
    public final Provider<Context> contextProvider;
    public final Provider<ApiClient> firstProvider;
    public final Provider<Preferences> secondProvider;
    public final Provider<Logger> thirdProvider;

    public ServiceProviderFactory(Provider<Context> contextProvider, Provider<ApiClient> firstProvider,
                                  Provider<Preferences> secondProvider, Provider<Logger> thirdProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ServiceProviderFactory create(Provider<Context> contextProvider, Provider<ApiClient> firstProvider,
                                                Provider<Preferences> secondProvider, Provider<Logger> thirdProvider) {
        return new ServiceProviderFactory(contextProvider, firstProvider, secondProvider, thirdProvider);
    }

    public static NetworkService provideService(Context context, ApiClient first, Preferences second, Logger third) {
        // A null from the module method is not returned; checkNotNull fails with the given message
        // instead.
        return Preconditions.checkNotNull(
                ServiceModule2.provideNetworkService(context, first, second, third),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NetworkService get() {
        // Nothing is cached here, so each call queries every provider again and calls the module
        // method again.
        return provideService(contextProvider.get(), firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
