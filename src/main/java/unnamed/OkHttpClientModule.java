/*
 * Dagger factory for the HTTP client. It holds the module and one provider for each argument of
 * NetModule.provideOkHttpClient. It keeps no client of its own, so every get() returns a newly
 * built client.
 */
package unnamed;

import android.app.Application;

import com.rallemex.codebase.helper.SpHelper;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the OkHttpClient through NetModule.provideOkHttpClient. The four inputs are fetched
 * from their providers on each get().
 */
public final class OkHttpClientModule implements Factory<OkHttpClient> {
    public final NetModule module;

    public final Provider<Application> applicationProvider;

    public final Provider<SpHelper> spHelperProvider;

    public final Provider<UuidHelper> uuidHelperProvider;

    public final Provider<UserAgent> userAgentProvider;

    public OkHttpClientModule(NetModule module, Provider<Application> applicationProvider, Provider<SpHelper> spHelperProvider,
            Provider<UuidHelper> uuidHelperProvider, Provider<UserAgent> userAgentProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.spHelperProvider = spHelperProvider;
        this.uuidHelperProvider = uuidHelperProvider;
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public OkHttpClient get() {
        // checkNotNull throws a NullPointerException with this message if the module returns null;
        // the module shown always returns a built client.
        return Preconditions.checkNotNull(module.provideOkHttpClient(applicationProvider.get(), spHelperProvider.get(),
                uuidHelperProvider.get(), userAgentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the module and providers in a new factory; no client is built until get() is
     * called.
     */
    public static OkHttpClientModule provideOkHttpClient(NetModule module, Provider<Application> applicationProvider,
            Provider<SpHelper> spHelperProvider, Provider<UuidHelper> uuidHelperProvider, Provider<UserAgent> userAgentProvider) {
        return new OkHttpClientModule(module, applicationProvider, spHelperProvider, uuidHelperProvider, userAgentProvider);
    }
}
