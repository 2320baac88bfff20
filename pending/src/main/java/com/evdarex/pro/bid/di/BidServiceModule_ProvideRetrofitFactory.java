/*
 * Supplies Retrofit instances for injection by delegating to BidServiceModule. get() resolves a
 * service-config provider and a profile provider, passes both to the module's provideRetrofit, and
 * returns the result only if it is non-null. The static provideRetrofit lets callers that already
 * hold both dependencies skip the Provider lookups.
 */
package com.evdarex.pro.bid.di;

import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.bid.core.ServiceConfigProvider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class BidServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {

    public final BidServiceModule module;
    public final Provider<ServiceConfigProvider> serviceConfigProvider;
    public final Provider<ProfileProvider> profileProvider;

    public BidServiceModule_ProvideRetrofitFactory(final BidServiceModule module,
                                                   final Provider<ServiceConfigProvider> serviceConfigProvider,
                                                   final Provider<ProfileProvider> profileProvider) {

        this.module = module;
        this.serviceConfigProvider = serviceConfigProvider;
        this.profileProvider = profileProvider;
    }

    /**
     * Equivalent to calling the constructor; it gives wiring code a static entry point.
     */
    public static BidServiceModule_ProvideRetrofitFactory create(final BidServiceModule module,
                                                                 final Provider<ServiceConfigProvider> serviceConfigProvider,
                                                                 final Provider<ProfileProvider> profileProvider) {

        return new BidServiceModule_ProvideRetrofitFactory(module, serviceConfigProvider, profileProvider);
    }

    public static Retrofit provideRetrofit(final BidServiceModule instance,
                                           final ServiceConfigProvider serviceConfigProvider,
                                           final ProfileProvider profileProvider) {

        // A null from the module raises a NullPointerException carrying this message instead of
        // injecting null.
        return Preconditions.checkNotNull(instance.provideRetrofit(serviceConfigProvider, profileProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        // Both providers are queried and the module method runs on every call; this factory stores
        // no Retrofit itself.
        return provideRetrofit(module, serviceConfigProvider.get(), profileProvider.get());
    }
}
