/*
 * Produces the CategoriesAnalyticsUsecase binding by delegating to
 * CategoryModule.provideCategoryAnalyticsUsecase. get obtains an AppLogAnalyticsUsecase, a
 * FakeCategoriesAnalyticsUsecase and the FeatureToggles, then the static helper passes all three
 * to the module and rejects a null result. The module is held directly rather than through a
 * provider, so the same module object serves every call.
 */
package com.evdarex.pro.provider.productcategories;

import com.evdarex.pro.di.FeatureToggles;
import com.evdarex.pro.provider.bid.AppLogAnalyticsUsecase;
import com.evdarex.productcategories.FakeCategoriesAnalyticsUsecase;
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvideCategoryAnalyticsUsecaseFactory
    implements Factory<CategoriesAnalyticsUsecase> {
  private final CategoryModule module;

  private final Provider<AppLogAnalyticsUsecase> realProvider;

  private final Provider<FakeCategoriesAnalyticsUsecase> fakeProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  public CategoryModule_ProvideCategoryAnalyticsUsecaseFactory(
      CategoryModule module,
      Provider<AppLogAnalyticsUsecase> realProvider,
      Provider<FakeCategoriesAnalyticsUsecase> fakeProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    this.module = module;
    this.realProvider = realProvider;
    this.fakeProvider = fakeProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  @Override
  public CategoriesAnalyticsUsecase get() {
    // The providers are asked in the order real, fake, toggles, and both candidates are resolved
    // on every call before the module sees either. Both must therefore be buildable, even if the
    // module returns only one of them.
    return provideCategoryAnalyticsUsecase(
        module, realProvider.get(), fakeProvider.get(), featureTogglesProvider.get());
  }

  public static CategoryModule_ProvideCategoryAnalyticsUsecaseFactory create(
      CategoryModule module,
      Provider<AppLogAnalyticsUsecase> realProvider,
      Provider<FakeCategoriesAnalyticsUsecase> fakeProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    return new CategoryModule_ProvideCategoryAnalyticsUsecaseFactory(
        module, realProvider, fakeProvider, featureTogglesProvider);
  }

  public static CategoriesAnalyticsUsecase provideCategoryAnalyticsUsecase(
      CategoryModule instance,
      AppLogAnalyticsUsecase realProvider,
      FakeCategoriesAnalyticsUsecase fakeProvider,
      FeatureToggles featureToggles) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get never hands null to an injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCategoryAnalyticsUsecase(realProvider, fakeProvider, featureToggles));
  }
}
