/*
 * Binds the AccountHelper type to whatever AppModule.provideAccountHelper returns for an
 * AccountHelperImpl drawn from its provider. Consumers depend on the interface while the
 * implementation is built elsewhere in the graph.
 */
package com.evdarex.pro.di;

import com.evdarex.pro.app.account.AccountHelper;
import com.evdarex.pro.app.account.AccountHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountHelperFactory implements Factory<AccountHelper> {
  private final AppModule module;

  /**
   * Typed to the concrete AccountHelperImpl, so the graph must be able to supply that class
   * itself.
   */
  private final Provider<AccountHelperImpl> accountHelperProvider;

  public AppModule_ProvideAccountHelperFactory(AppModule module,
      Provider<AccountHelperImpl> accountHelperProvider) {
    this.module = module;
    this.accountHelperProvider = accountHelperProvider;
  }

  @Override
  public AccountHelper get() {
    return provideAccountHelper(module, accountHelperProvider.get());
  }

  public static AppModule_ProvideAccountHelperFactory create(AppModule module,
      Provider<AccountHelperImpl> accountHelperProvider) {
    return new AppModule_ProvideAccountHelperFactory(module, accountHelperProvider);
  }

  public static AccountHelper provideAccountHelper(AppModule instance, AccountHelperImpl impl) {
    // A null result from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountHelper(impl));
  }
}
