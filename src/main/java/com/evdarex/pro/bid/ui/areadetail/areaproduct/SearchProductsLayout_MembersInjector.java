/*
 * Sets the SearchProductsContract presenter on a SearchProductsLayout. The provider is held from
 * construction and read only when injectMembers runs, while the static injectPresenter performs
 * the single field write used by both that path and direct callers.
 */
package com.evdarex.pro.bid.ui.areadetail.areaproduct;

import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProductsLayout_MembersInjector implements MembersInjector<SearchProductsLayout> {
  private final Provider<SearchProductsContract.Presenter> presenterProvider;

  public SearchProductsLayout_MembersInjector(Provider<SearchProductsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchProductsLayout> create(Provider<SearchProductsContract.Presenter> presenterProvider) {
    return new SearchProductsLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchProductsLayout instance) {
    // The provider is consulted at each injection rather than once, leaving sharing of the
    // presenter to the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchProductsLayout instance,
      SearchProductsContract.Presenter presenter) {
    // The layout's presenter field must be visible from this package for the assignment to
    // compile, and any earlier value is overwritten.
    instance.presenter = presenter;
  }
}
