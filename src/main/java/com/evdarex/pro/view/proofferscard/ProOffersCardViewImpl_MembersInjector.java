/*
 * Fills the two @Inject fields of ProOffersCardViewImpl. injectMembers calls get once on each
 * provider per call and sets the presenter before the gated-feature handler. The static inject
 * methods write the package-private fields directly, so those fields cannot be private, and each
 * method can also be called with an instance the caller already holds.
 */
package com.evdarex.pro.view.proofferscard;

import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProOffersCardViewImpl_MembersInjector implements MembersInjector<ProOffersCardViewImpl> {
  private final Provider<ProOffersCardViewPresenter> proOffersCardViewPresenterProvider;

  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;

  public ProOffersCardViewImpl_MembersInjector(
      Provider<ProOffersCardViewPresenter> proOffersCardViewPresenterProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    this.proOffersCardViewPresenterProvider = proOffersCardViewPresenterProvider;
    this.gatedFeatureHandlerProvider = gatedFeatureHandlerProvider;
  }

  public static MembersInjector<ProOffersCardViewImpl> create(
      Provider<ProOffersCardViewPresenter> proOffersCardViewPresenterProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    return new ProOffersCardViewImpl_MembersInjector(proOffersCardViewPresenterProvider, gatedFeatureHandlerProvider);
  }

  @Override
  public void injectMembers(ProOffersCardViewImpl instance) {
    // Each call obtains values anew from the providers, so what is shared depends on the
    // providers' scope.
    injectProOffersCardViewPresenter(instance, proOffersCardViewPresenterProvider.get());
    injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider.get());
  }

  public static void injectProOffersCardViewPresenter(ProOffersCardViewImpl instance,
      ProOffersCardViewPresenter proOffersCardViewPresenter) {
    instance.proOffersCardViewPresenter = proOffersCardViewPresenter;
  }

  public static void injectGatedFeatureHandler(ProOffersCardViewImpl instance,
      GatedFeatureHandler gatedFeatureHandler) {
    instance.gatedFeatureHandler = gatedFeatureHandler;
  }
}
