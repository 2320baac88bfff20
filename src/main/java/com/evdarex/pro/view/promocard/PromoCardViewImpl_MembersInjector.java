/*
 * Fills PromoCardViewImpl's presenter and Picasso fields for Dagger member injection.
 * injectMembers takes a fresh value from each provider per call, the presenter first and then
 * Picasso. The static inject methods let callers assign either field directly.
 */
package com.evdarex.pro.view.promocard;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PromoCardViewImpl_MembersInjector
    implements MembersInjector<PromoCardViewImpl> {
  private final Provider<PromoCardPresenter> promoCardPresenterProvider;

  private final Provider<Picasso> picassoProvider;

  public PromoCardViewImpl_MembersInjector(
      Provider<PromoCardPresenter> promoCardPresenterProvider,
      Provider<Picasso> picassoProvider) {
    this.promoCardPresenterProvider = promoCardPresenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PromoCardViewImpl> create(
      Provider<PromoCardPresenter> promoCardPresenterProvider,
      Provider<Picasso> picassoProvider) {
    return new PromoCardViewImpl_MembersInjector(promoCardPresenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(PromoCardViewImpl instance) {
    injectPromoCardPresenter(instance, promoCardPresenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPromoCardPresenter(PromoCardViewImpl instance,
      PromoCardPresenter promoCardPresenter) {
    instance.promoCardPresenter = promoCardPresenter;
  }

  @Named("AemPicasso")
  public static void injectPicasso(PromoCardViewImpl instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
