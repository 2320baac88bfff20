/*
 * Produces StoreNoticeBinderImpl objects, each receiving a NavigateToStoresTab resolved from the
 * held provider when get is called.
 */
package com.evdarex.pro.app.pro;

import com.evdarex.base.navigate.NavigateToStoresTab;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreNoticeBinderImpl_Factory implements Factory<StoreNoticeBinderImpl> {
  private final Provider<NavigateToStoresTab> navigateToStoresTabProvider;

  public StoreNoticeBinderImpl_Factory(Provider<NavigateToStoresTab> navigateToStoresTabProvider) {
    this.navigateToStoresTabProvider = navigateToStoresTabProvider;
  }

  // Returns a new binder on each call; the navigation dependency is looked up here, not when the
  // factory is built.
  @Override
  public StoreNoticeBinderImpl get() {
    return newInstance(navigateToStoresTabProvider.get());
  }

  public static StoreNoticeBinderImpl_Factory create(
      Provider<NavigateToStoresTab> navigateToStoresTabProvider) {
    return new StoreNoticeBinderImpl_Factory(navigateToStoresTabProvider);
  }

  // Direct construction path for callers that already hold the navigation object.
  public static StoreNoticeBinderImpl newInstance(NavigateToStoresTab navigateToStoresTab) {
    return new StoreNoticeBinderImpl(navigateToStoresTab);
  }
}
