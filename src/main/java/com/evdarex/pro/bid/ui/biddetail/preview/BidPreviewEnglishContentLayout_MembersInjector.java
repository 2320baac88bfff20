/*
 * Gives a BidPreviewEnglishContentLayout its presenter through Dagger's MembersInjector. The
 * stored Provider is asked for a presenter on each injectMembers call, and the static
 * injectPresenter writes that presenter into the layout's field.
 */
package com.evdarex.pro.bid.ui.biddetail.preview;

import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewEnglishContentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidPreviewEnglishContentLayout_MembersInjector implements MembersInjector<BidPreviewEnglishContentLayout> {
  private final Provider<BidPreviewEnglishContentContract.Presenter> presenterProvider;

  public BidPreviewEnglishContentLayout_MembersInjector(Provider<BidPreviewEnglishContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidPreviewEnglishContentLayout> create(Provider<BidPreviewEnglishContentContract.Presenter> presenterProvider) {
    return new BidPreviewEnglishContentLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidPreviewEnglishContentLayout instance) {
    // The provider is read here rather than in the constructor, so the presenter is resolved only
    // when an instance is actually injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidPreviewEnglishContentLayout instance,
      BidPreviewEnglishContentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
