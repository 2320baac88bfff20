/*
 * Supplies PurchaseHistoryRepository by asking RepositoryModule to build it from the Application.
 * get() always resolves the Application first, then calls the static helper, which runs the module
 * method and null-checks its result. Each get() repeats this sequence, so any reuse of a
 * repository instance depends entirely on the module method.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePurchaseHistoryRepositoryFactory implements Factory<PurchaseHistoryRepository> {
  private final RepositoryModule module;

  private final Provider<Application> appProvider;

  public RepositoryModule_ProvidePurchaseHistoryRepositoryFactory(RepositoryModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PurchaseHistoryRepository get() {
    return providePurchaseHistoryRepository(module, appProvider.get());
  }

  public static RepositoryModule_ProvidePurchaseHistoryRepositoryFactory create(
      RepositoryModule module, Provider<Application> appProvider) {
    return new RepositoryModule_ProvidePurchaseHistoryRepositoryFactory(module, appProvider);
  }

  /**
   * Static variant; NullPointerException follows if the module returns null.
   */
  public static PurchaseHistoryRepository providePurchaseHistoryRepository(
      RepositoryModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseHistoryRepository(app));
  }
}
