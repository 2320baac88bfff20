/*
 * Supplies a TokenAuthenticator for injection by calling DataAdaptersModule.TokenAuthenticator
 * with the Application drawn from appProvider. The result passes through checkNotNullFromProvides,
 * so a null from the module throws NullPointerException. The factory caches nothing, so each get()
 * asks the module for an authenticator again.
 */
package com.evdarex.pro.data;

import android.app.Application;

import com.evdarex.pro.provider.util.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DataAdaptersModule_TokenAuthenticatorFactory implements Factory<TokenAuthenticator> {

    public final DataAdaptersModule module;
    public final Provider<Application> appProvider;

    public DataAdaptersModule_TokenAuthenticatorFactory(final DataAdaptersModule module,
                                                        final Provider<Application> appProvider) {

        this.module = module;
        this.appProvider = appProvider;
    }

    @SuppressWarnings("SameReturnValue")
    public static TokenAuthenticator TokenAuthenticator(final DataAdaptersModule instance, final Application app) {
        return Preconditions.checkNotNullFromProvides(instance.TokenAuthenticator(app));
    }

    /**
     * Same as calling the constructor; wiring code can use either.
     */
    public static DataAdaptersModule_TokenAuthenticatorFactory create(final DataAdaptersModule module,
                                                                      final Provider<Application> appProvider) {

        return new DataAdaptersModule_TokenAuthenticatorFactory(module, appProvider);
    }

    @Override
    public TokenAuthenticator get() {
        return TokenAuthenticator(module, appProvider.get());
    }
}
