/*
 * Supplies a Shelf for injection. get() asks appProvider for the Application, hands it to
 * BidServiceModule.provideShelf, and rejects a null result with a NullPointerException. Nothing is
 * cached here, so each get() reaches the module again.
 */
package com.evdarex.pro.bid.di;

import android.app.Application;

import com.toddway.shelf.Shelf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidServiceModule_ProvideShelfFactory implements Factory<Shelf> {
    public final BidServiceModule module;
    public final Provider<Application> appProvider;

    public BidServiceModule_ProvideShelfFactory(BidServiceModule module, Provider<Application> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    public static BidServiceModule_ProvideShelfFactory create(BidServiceModule module, Provider<Application> appProvider) {
        return new BidServiceModule_ProvideShelfFactory(module, appProvider);
    }

    /**
     * Usable directly when the Application is already at hand, bypassing appProvider.
     */
    public static Shelf provideShelf(BidServiceModule instance, Application app) {
        return Preconditions.checkNotNull(instance.provideShelf(app), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Shelf get() {
        return provideShelf(module, appProvider.get());
    }
}
