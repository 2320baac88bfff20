/*
 * Exposes the ForgotPasswordServiceProvider interface by routing a concrete
 * ForgotPasswordServiceProviderImpl through RepositoryModule. Each get() pulls an implementation
 * instance from its provider, passes it to the module method, and null-checks what comes back. The
 * implementation is resolved before the module method runs, so any failure while building it
 * surfaces before the module is consulted.
 */
package com.evdarex.pro.di;

import com.evdarex.pro.provider.forgotpassword.ForgotPasswordServiceProvider;
import com.evdarex.pro.provider.forgotpassword.ForgotPasswordServiceProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideForgotPasswordServiceProviderFactory implements Factory<ForgotPasswordServiceProvider> {
  private final RepositoryModule module;

  /**
   * Source of the concrete implementation; its scoping decides whether successive get() calls give
   * the module the same object.
   */
  private final Provider<ForgotPasswordServiceProviderImpl> forgotPasswordServiceProviderImplProvider;

  public RepositoryModule_ProvideForgotPasswordServiceProviderFactory(RepositoryModule module,
      Provider<ForgotPasswordServiceProviderImpl> forgotPasswordServiceProviderImplProvider) {
    this.module = module;
    this.forgotPasswordServiceProviderImplProvider = forgotPasswordServiceProviderImplProvider;
  }

  @Override
  public ForgotPasswordServiceProvider get() {
    return provideForgotPasswordServiceProvider(module, forgotPasswordServiceProviderImplProvider.get());
  }

  public static RepositoryModule_ProvideForgotPasswordServiceProviderFactory create(
      RepositoryModule module,
      Provider<ForgotPasswordServiceProviderImpl> forgotPasswordServiceProviderImplProvider) {
    return new RepositoryModule_ProvideForgotPasswordServiceProviderFactory(module, forgotPasswordServiceProviderImplProvider);
  }

  /**
   * The static form lets callers skip the provider when they already hold an implementation; a
   * null return triggers NullPointerException.
   */
  public static ForgotPasswordServiceProvider provideForgotPasswordServiceProvider(
      RepositoryModule instance, ForgotPasswordServiceProviderImpl serviceProviderImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordServiceProvider(serviceProviderImpl));
  }
}
