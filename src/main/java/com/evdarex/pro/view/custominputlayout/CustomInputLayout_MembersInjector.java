/*
 * Dagger members injector that fills CustomInputLayout's presenter field from a provider.
 */
package com.evdarex.pro.view.custominputlayout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomInputLayout_MembersInjector implements MembersInjector<CustomInputLayout> {
  private final Provider<CustomInputLayoutContract.Presenter> presenterProvider;

  public CustomInputLayout_MembersInjector(
      Provider<CustomInputLayoutContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomInputLayout> create(
      Provider<CustomInputLayoutContract.Presenter> presenterProvider) {
    return new CustomInputLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomInputLayout instance) {
    // Asks the provider for a presenter on each injection, so each layout gets whatever the
    // provider's scope yields.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class sits in the view's
   * package.
   */
  public static void injectPresenter(CustomInputLayout instance,
      CustomInputLayoutContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
