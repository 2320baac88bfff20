/*
 * Supplies a CookieHandler for injection. get() takes the Application from appProvider and calls
 * DataAdaptersModule.CookieHandler with it. The result goes through checkNotNullFromProvides,
 * which throws NullPointerException on null. The factory holds no instance, so each get() calls
 * the module again.
 */
package com.evdarex.pro.data;

import android.app.Application;

import com.evdarex.pro.util.CookieHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DataAdaptersModule_CookieHandlerFactory implements Factory<CookieHandler> {

    public final DataAdaptersModule module;
    public final Provider<Application> appProvider;

    public DataAdaptersModule_CookieHandlerFactory(final DataAdaptersModule module,
                                                   final Provider<Application> appProvider) {

        this.module = module;
        this.appProvider = appProvider;
    }

    @SuppressWarnings("SameReturnValue")
    public static CookieHandler CookieHandler(final DataAdaptersModule instance, final Application app) {
        return Preconditions.checkNotNullFromProvides(instance.CookieHandler(app));
    }

    public static DataAdaptersModule_CookieHandlerFactory create(final DataAdaptersModule module,
                                                                 final Provider<Application> appProvider) {

        return new DataAdaptersModule_CookieHandlerFactory(module, appProvider);
    }

    @Override
    public CookieHandler get() {
        return CookieHandler(module, appProvider.get());
    }
}
