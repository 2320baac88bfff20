/*
 * Dagger factory for the bid module's BidComponent, returned by BidModule.bidComponent from a real
 * component, a fake component and the FeatureToggles. Each get asks all three providers for values
 * before calling the module. Both components are therefore obtained on every request even though
 * one result is returned, and any cost or failure in either applies regardless of the toggles.
 */
package com.evdarex.pro.provider.bid;

import com.evdarex.pro.bid.di.BidComponent;
import com.evdarex.pro.di.FeatureToggles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidModule_BidComponentFactory implements Factory<BidComponent> {
  private final BidModule module;

  private final Provider<BidComponent> realComponentProvider;

  private final Provider<BidComponent> fakeComponentProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  public BidModule_BidComponentFactory(
      BidModule module,
      Provider<BidComponent> realComponentProvider,
      Provider<BidComponent> fakeComponentProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    this.module = module;
    this.realComponentProvider = realComponentProvider;
    this.fakeComponentProvider = fakeComponentProvider;
    this.featureTogglesProvider = featureTogglesProvider;
  }

  @Override
  public BidComponent get() {
    return bidComponent(
        module, realComponentProvider.get(), fakeComponentProvider.get(), featureTogglesProvider.get());
  }

  public static BidModule_BidComponentFactory create(
      BidModule module,
      Provider<BidComponent> realComponentProvider,
      Provider<BidComponent> fakeComponentProvider,
      Provider<FeatureToggles> featureTogglesProvider) {
    return new BidModule_BidComponentFactory(
        module, realComponentProvider, fakeComponentProvider, featureTogglesProvider);
  }

  public static BidComponent bidComponent(
      BidModule instance,
      BidComponent realComponent,
      BidComponent fakeComponent,
      FeatureToggles featureToggles) {
    // A null return from bidComponent is rejected here with an exception instead of being handed
    // to dependents.
    return Preconditions.checkNotNullFromProvides(
        instance.bidComponent(realComponent, fakeComponent, featureToggles));
  }
}
