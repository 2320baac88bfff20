/*
 * Produces the ProductSearchHistoryUsecase binding through
 * CategoryModule.provideProductSearchHistory. get obtains an AppProductSearchProvider, a
 * FakeProductSearchHistory and the FeatureToggles, then hands them to the static helper. The
 * helper calls the module with all three and rejects a null result. The module object is fixed at
 * construction and reused on every call.
 */
package com.evdarex.pro.provider.productcategories;

import com.evdarex.pro.di.FeatureToggles;
import com.evdarex.productcategories.FakeProductSearchHistory;
import com.evdarex.productcategories.presentation.search.ProductSearchHistoryUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvideProductSearchHistoryFactory
    implements Factory<ProductSearchHistoryUsecase> {
  private final CategoryModule module;

  private final Provider<AppProductSearchProvider> realProvider;

  private final Provider<FakeProductSearchHistory> fakeProvider;

  /**
   * Requested again on every get, so the module receives whichever FeatureToggles the provider
   * supplies for that call.
   */
  private final Provider<FeatureToggles> featureTogglesProvider;

  public CategoryModule_ProvideProductSearchHistoryFactory(
      CategoryModule module,
      Provider<AppProductSearchProvider> realProvider,
      Provider<FakeProductSearchHistory> fakeProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    this.module = module;
    this.realProvider = realProvider;
    this.fakeProvider = fakeProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  @Override
  public ProductSearchHistoryUsecase get() {
    // The order is real, fake, toggles. Both candidates are built on every call, even if the
    // module returns only one, so a failure building either surfaces here.
    return provideProductSearchHistory(
        module, realProvider.get(), fakeProvider.get(), featureTogglesProvider.get());
  }

  public static CategoryModule_ProvideProductSearchHistoryFactory create(
      CategoryModule module,
      Provider<AppProductSearchProvider> realProvider,
      Provider<FakeProductSearchHistory> fakeProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    return new CategoryModule_ProvideProductSearchHistoryFactory(
        module, realProvider, fakeProvider, featureTogglesProvider);
  }

  public static ProductSearchHistoryUsecase provideProductSearchHistory(
      CategoryModule instance,
      AppProductSearchProvider realProvider,
      FakeProductSearchHistory fakeProvider,
      FeatureToggles featureToggles) {
    // If the module returns null, a NullPointerException is thrown, so get never yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideProductSearchHistory(realProvider, fakeProvider, featureToggles));
  }
}
