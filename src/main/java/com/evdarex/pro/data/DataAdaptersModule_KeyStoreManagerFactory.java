/*
 * Supplies a KeyStoreManager for injection by calling DataAdaptersModule.KeyStoreManager with the
 * Application that appProvider returns. checkNotNullFromProvides checks whatever the module hands
 * back, so a null result ends in NullPointerException instead of a null dependency. No instance is
 * held here, so any reuse depends on the module or an enclosing scope.
 */
package com.evdarex.pro.data;

import android.app.Application;

import com.evdarex.pro.crypto.KeyStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DataAdaptersModule_KeyStoreManagerFactory implements Factory<KeyStoreManager> {

    public final DataAdaptersModule module;
    public final Provider<Application> appProvider;

    public DataAdaptersModule_KeyStoreManagerFactory(final DataAdaptersModule module,
                                                     final Provider<Application> appProvider) {

        this.module = module;
        this.appProvider = appProvider;
    }

    @SuppressWarnings("SameReturnValue")
    public static KeyStoreManager KeyStoreManager(final DataAdaptersModule instance, final Application app) {
        return Preconditions.checkNotNullFromProvides(instance.KeyStoreManager(app));
    }

    public static DataAdaptersModule_KeyStoreManagerFactory create(final DataAdaptersModule module,
                                                                   final Provider<Application> appProvider) {

        return new DataAdaptersModule_KeyStoreManagerFactory(module, appProvider);
    }

    @Override
    public KeyStoreManager get() {
        // appProvider is read afresh on each call.
        return KeyStoreManager(module, appProvider.get());
    }
}
