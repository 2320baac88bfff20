/*
 * Supplies PaymentMethodRepository to the graph through RepositoryModule. Each get() resolves the
 * Application from appProvider, then the static providePaymentMethodRepository forwards the module
 * and that Application to the module method and refuses a null result. The factory keeps only the
 * two references passed to create() or the constructor.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.repository.cart.PaymentMethodRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaymentMethodRepositoryFactory implements Factory<PaymentMethodRepository> {
  private final RepositoryModule module;

  private final Provider<Application> appProvider;

  public RepositoryModule_ProvidePaymentMethodRepositoryFactory(RepositoryModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    return providePaymentMethodRepository(module, appProvider.get());
  }

  public static RepositoryModule_ProvidePaymentMethodRepositoryFactory create(
      RepositoryModule module, Provider<Application> appProvider) {
    return new RepositoryModule_ProvidePaymentMethodRepositoryFactory(module, appProvider);
  }

  /**
   * Usable without a provider; a null from the module ends in NullPointerException.
   */
  public static PaymentMethodRepository providePaymentMethodRepository(RepositoryModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodRepository(app));
  }
}
