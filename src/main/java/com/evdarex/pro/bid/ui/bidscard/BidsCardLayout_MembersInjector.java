/*
 * Sets a BidsCardLayout's presenter and gated-feature wrapper fields through Dagger's
 * MembersInjector. The constructor or create keeps one Provider per dependency, and injectMembers
 * pulls a value from each and writes it with the matching static method. The static methods are
 * plain assignments, so calling injectMembers again replaces both references.
 */
package com.evdarex.pro.bid.ui.bidscard;

import com.evdarex.pro.bid.core.bidscard.BidsCardContract;
import com.evdarex.pro.bid.ui.bidscard.gating.BidGatedFeatureWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidsCardLayout_MembersInjector implements MembersInjector<BidsCardLayout> {
  private final Provider<BidsCardContract.Presenter> presenterProvider;

  private final Provider<BidGatedFeatureWrapper> wrapperProvider;

  public BidsCardLayout_MembersInjector(Provider<BidsCardContract.Presenter> presenterProvider,
      Provider<BidGatedFeatureWrapper> wrapperProvider) {
    this.presenterProvider = presenterProvider;
    this.wrapperProvider = wrapperProvider;
  }

  public static MembersInjector<BidsCardLayout> create(
      Provider<BidsCardContract.Presenter> presenterProvider,
      Provider<BidGatedFeatureWrapper> wrapperProvider) {
    return new BidsCardLayout_MembersInjector(presenterProvider, wrapperProvider);
  }

  @Override
  public void injectMembers(BidsCardLayout instance) {
    // The presenter is written before the wrapper, and both providers are asked only now, so the
    // values reflect the providers' state when injection runs.
    injectPresenter(instance, presenterProvider.get());
    injectWrapper(instance, wrapperProvider.get());
  }

  public static void injectPresenter(BidsCardLayout instance,
      BidsCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWrapper(BidsCardLayout instance, BidGatedFeatureWrapper wrapper) {
    instance.wrapper = wrapper;
  }
}
