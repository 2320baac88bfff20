/*
 * Sets the gated feature handler field of a HorizontalListCardViewImpl from a held Provider. The
 * view's initViews reaches this through the app component once its layout is bound.
 */
package com.evdarex.pro.view.horizontallistcard;

import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HorizontalListCardViewImpl_MembersInjector implements MembersInjector<HorizontalListCardViewImpl> {
  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;

  public HorizontalListCardViewImpl_MembersInjector(
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    this.gatedFeatureHandlerProvider = gatedFeatureHandlerProvider;
  }

  public static MembersInjector<HorizontalListCardViewImpl> create(
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    return new HorizontalListCardViewImpl_MembersInjector(gatedFeatureHandlerProvider);
  }

  @Override
  public void injectMembers(HorizontalListCardViewImpl instance) {
    // A fresh provider lookup happens on each injection, so the handler's lifetime follows the
    // provider's scope.
    injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider.get());
  }

  public static void injectGatedFeatureHandler(HorizontalListCardViewImpl instance,
      GatedFeatureHandler gatedFeatureHandler) {
    instance.gatedFeatureHandler = gatedFeatureHandler;
  }
}
