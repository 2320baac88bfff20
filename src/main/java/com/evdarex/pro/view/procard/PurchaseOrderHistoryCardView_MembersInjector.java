/*
 * Dagger members injector that fills the three @Inject fields of PurchaseOrderHistoryCardView. It
 * holds one Provider per dependency. In injectMembers it calls get on each provider at injection
 * time and assigns the result straight to the field, which works because the fields are
 * package-private in the same package. The static inject methods each set a single field and are
 * what injectMembers uses, so one field can be set without the others.
 */
package com.evdarex.pro.view.procard;

import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.util.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderHistoryCardView_MembersInjector implements MembersInjector<PurchaseOrderHistoryCardView> {
  /**
   * Providers are stored rather than values, so each injectMembers call obtains values afresh from
   * them; whether that yields a new instance depends on the provider.
   */
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureProvider;

  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;

  public PurchaseOrderHistoryCardView_MembersInjector(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.enhancedOrderHistoryFeatureProvider = enhancedOrderHistoryFeatureProvider;
    this.gatedFeatureHandlerProvider = gatedFeatureHandlerProvider;
  }

  /**
   * Factory equivalent to the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<PurchaseOrderHistoryCardView> create(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    return new PurchaseOrderHistoryCardView_MembersInjector(
        remoteConfigHelperProvider, enhancedOrderHistoryFeatureProvider, gatedFeatureHandlerProvider);
  }

  @Override
  public void injectMembers(PurchaseOrderHistoryCardView instance) {
    // Fields are set in order: remote config, then the order-history flag, then the gate handler.
    // A provider that throws leaves the later fields unset.
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectEnhancedOrderHistoryFeature(instance, enhancedOrderHistoryFeatureProvider.get());
    injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider.get());
  }

  public static void injectRemoteConfigHelper(PurchaseOrderHistoryCardView instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  public static void injectEnhancedOrderHistoryFeature(PurchaseOrderHistoryCardView instance,
      EnhancedOrderHistoryFeatureFlag enhancedOrderHistoryFeature) {
    instance.enhancedOrderHistoryFeature = enhancedOrderHistoryFeature;
  }

  public static void injectGatedFeatureHandler(PurchaseOrderHistoryCardView instance,
      GatedFeatureHandler gatedFeatureHandler) {
    instance.gatedFeatureHandler = gatedFeatureHandler;
  }
}
