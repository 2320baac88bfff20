/*
 * Supplies a TokensDataSource for injection. get() resolves the Application from appProvider and
 * delegates to DataAdaptersModule.provideTokensDataSource. checkNotNullFromProvides then turns a
 * null result into a NullPointerException. Construction only stores the module and provider; no
 * module method runs until get().
 */
package com.evdarex.pro.data;

import android.app.Application;

import com.evdarex.pro.data.datasource.TokensDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DataAdaptersModule_ProvideTokensDataSourceFactory implements Factory<TokensDataSource> {

    public final DataAdaptersModule module;
    public final Provider<Application> appProvider;

    public DataAdaptersModule_ProvideTokensDataSourceFactory(final DataAdaptersModule module,
                                                             final Provider<Application> appProvider) {

        this.module = module;
        this.appProvider = appProvider;
    }

    public static DataAdaptersModule_ProvideTokensDataSourceFactory create(final DataAdaptersModule module,
                                                                           final Provider<Application> appProvider) {

        return new DataAdaptersModule_ProvideTokensDataSourceFactory(module, appProvider);
    }

    /**
     * Static path for callers that already hold the module and Application; it applies the same
     * null check as get().
     */
    public static TokensDataSource provideTokensDataSource(final DataAdaptersModule instance, final Application app) {
        return Preconditions.checkNotNullFromProvides(instance.provideTokensDataSource(app));
    }

    @Override
    public TokensDataSource get() {
        return provideTokensDataSource(module, appProvider.get());
    }
}
