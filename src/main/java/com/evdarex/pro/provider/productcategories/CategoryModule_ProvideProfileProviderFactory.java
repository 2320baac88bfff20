/*
 * Produces the ProfileProvider binding via CategoryModule.provideProfileProvider, which receives
 * an AppProfileProvider, a FakeProfileProivder and the FeatureToggles. get asks the three
 * providers in that order, and the static helper calls the module and rejects a null result.
 */
package com.evdarex.pro.provider.productcategories;

import com.evdarex.pro.di.FeatureToggles;
import com.evdarex.productcategories.FakeProfileProivder;
import com.evdarex.productcategories.util.ProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvideProfileProviderFactory
    implements Factory<ProfileProvider> {
  private final CategoryModule module;

  /**
   * AppProfileProvider needs a UserRepository to be built (see AppProfileProvider_Factory). If
   * this provider is backed by that factory, every get here also resolves a repository.
   */
  private final Provider<AppProfileProvider> realProvider;

  private final Provider<FakeProfileProivder> fakeProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  public CategoryModule_ProvideProfileProviderFactory(
      CategoryModule module,
      Provider<AppProfileProvider> realProvider,
      Provider<FakeProfileProivder> fakeProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    this.module = module;
    this.realProvider = realProvider;
    this.fakeProvider = fakeProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  @Override
  public ProfileProvider get() {
    // Both candidates are obtained before the module runs, so an error constructing either appears
    // here, whichever one the module returns.
    return provideProfileProvider(
        module, realProvider.get(), fakeProvider.get(), featureTogglesProvider.get());
  }

  public static CategoryModule_ProvideProfileProviderFactory create(
      CategoryModule module,
      Provider<AppProfileProvider> realProvider,
      Provider<FakeProfileProivder> fakeProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    return new CategoryModule_ProvideProfileProviderFactory(
        module, realProvider, fakeProvider, featureTogglesProvider);
  }

  public static ProfileProvider provideProfileProvider(
      CategoryModule instance,
      AppProfileProvider realProvider,
      FakeProfileProivder fakeProvider,
      FeatureToggles featureToggles) {
    // A null from the module becomes a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(
        instance.provideProfileProvider(realProvider, fakeProvider, featureToggles));
  }
}
