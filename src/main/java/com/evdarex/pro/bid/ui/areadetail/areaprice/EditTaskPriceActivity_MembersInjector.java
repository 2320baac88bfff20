/*
 * Supplies an EditTaskPriceActivity with an EditTaskPriceContract presenter by writing the
 * activity's presenter field. injectMembers reads the stored provider and forwards the result to
 * the static injectPresenter, which can also be called on its own with a ready presenter.
 */
package com.evdarex.pro.bid.ui.areadetail.areaprice;

import com.evdarex.pro.bid.core.areadetail.areaprice.EditTaskPriceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTaskPriceActivity_MembersInjector implements MembersInjector<EditTaskPriceActivity> {
  private final Provider<EditTaskPriceContract.Presenter> presenterProvider;

  public EditTaskPriceActivity_MembersInjector(Provider<EditTaskPriceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditTaskPriceActivity> create(Provider<EditTaskPriceContract.Presenter> presenterProvider) {
    return new EditTaskPriceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditTaskPriceActivity instance) {
    // The lookup happens on each call rather than once in the constructor, so the provider's
    // binding decides whether the presenter is shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditTaskPriceActivity instance,
      EditTaskPriceContract.Presenter presenter) {
    // This assignment relies on the field being visible inside this package.
    instance.presenter = presenter;
  }
}
