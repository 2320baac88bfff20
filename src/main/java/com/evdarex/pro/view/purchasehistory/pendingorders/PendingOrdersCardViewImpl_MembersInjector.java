/*
 * Dagger members injector that fills the gatedFeatureHandler field of PendingOrdersCardViewImpl
 * from a provider. injectMembers takes a handler from the provider on each call and passes it to
 * the static helper, which writes the package-private field directly, so that field cannot be
 * private.
 */
package com.evdarex.pro.view.purchasehistory.pendingorders;

import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingOrdersCardViewImpl_MembersInjector implements MembersInjector<PendingOrdersCardViewImpl> {
  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;

  public PendingOrdersCardViewImpl_MembersInjector(
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    this.gatedFeatureHandlerProvider = gatedFeatureHandlerProvider;
  }

  public static MembersInjector<PendingOrdersCardViewImpl> create(
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    return new PendingOrdersCardViewImpl_MembersInjector(gatedFeatureHandlerProvider);
  }

  @Override
  public void injectMembers(PendingOrdersCardViewImpl instance) {
    // The provider is queried on each injection, so whether instances share a handler depends on
    // the provider.
    injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider.get());
  }

  public static void injectGatedFeatureHandler(PendingOrdersCardViewImpl instance,
      GatedFeatureHandler gatedFeatureHandler) {
    instance.gatedFeatureHandler = gatedFeatureHandler;
  }
}
