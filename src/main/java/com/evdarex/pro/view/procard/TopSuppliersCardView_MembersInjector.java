/*
 * Dagger members injector for the remoteConfigHelper and gatedFeatureHandler fields of
 * TopSuppliersCardView. It stores one Provider for each field. In injectMembers it calls get on
 * both at injection time and assigns the results directly to the package-private fields.
 */
package com.evdarex.pro.view.procard;

import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.util.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopSuppliersCardView_MembersInjector implements MembersInjector<TopSuppliersCardView> {
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;

  public TopSuppliersCardView_MembersInjector(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.gatedFeatureHandlerProvider = gatedFeatureHandlerProvider;
  }

  public static MembersInjector<TopSuppliersCardView> create(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    return new TopSuppliersCardView_MembersInjector(
        remoteConfigHelperProvider, gatedFeatureHandlerProvider);
  }

  /**
   * Remote config is set before the gate handler; if the first provider throws, neither field is
   * set.
   */
  @Override
  public void injectMembers(TopSuppliersCardView instance) {
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider.get());
  }

  public static void injectRemoteConfigHelper(TopSuppliersCardView instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  /**
   * These static setters let a single field be injected on its own; injectMembers uses both.
   */
  public static void injectGatedFeatureHandler(TopSuppliersCardView instance,
      GatedFeatureHandler gatedFeatureHandler) {
    instance.gatedFeatureHandler = gatedFeatureHandler;
  }
}
