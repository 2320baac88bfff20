/*
 * Dagger member injection for FeedbackCTACardView. create wraps two providers, and injectMembers
 * asks each for a value and writes it straight into the card's remoteConfigHelper and
 * gatedFeatureHandler fields. The fields must therefore stay non-private and in this package.
 * Whether a provider hands out a new or a shared object depends on how the component binds it.
 */
package com.evdarex.pro.view.procard;

import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.util.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackCTACardView_MembersInjector implements MembersInjector<FeedbackCTACardView> {
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;

  public FeedbackCTACardView_MembersInjector(Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.gatedFeatureHandlerProvider = gatedFeatureHandlerProvider;
  }

  public static MembersInjector<FeedbackCTACardView> create(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    return new FeedbackCTACardView_MembersInjector(remoteConfigHelperProvider, gatedFeatureHandlerProvider);
  }

  @Override
  public void injectMembers(FeedbackCTACardView instance) {
    // The two assignments are independent, so their order only decides which provider's get runs
    // first.
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider.get());
  }

  // Kept static so a component can set this single field without holding an injector instance.
  public static void injectRemoteConfigHelper(FeedbackCTACardView instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  public static void injectGatedFeatureHandler(FeedbackCTACardView instance,
      GatedFeatureHandler gatedFeatureHandler) {
    instance.gatedFeatureHandler = gatedFeatureHandler;
  }
}
