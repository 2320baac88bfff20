/*
 * Dagger members injector that sets the presenter's enhancedOrderHistoryFeature field from a
 * provider. injectMembers takes one flag instance from the provider per call and writes it through
 * the static helper, which assigns the package-private field directly, so the field must stay
 * non-private. onInitViews reads this field, so injection has to happen first.
 */
package com.evdarex.pro.view.purchasehistory.pendingorders;

import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingOrdersCardViewPresenterImpl_MembersInjector implements MembersInjector<PendingOrdersCardViewPresenterImpl> {
  private final Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureProvider;

  public PendingOrdersCardViewPresenterImpl_MembersInjector(
      Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureProvider) {
    this.enhancedOrderHistoryFeatureProvider = enhancedOrderHistoryFeatureProvider;
  }

  public static MembersInjector<PendingOrdersCardViewPresenterImpl> create(
      Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureProvider) {
    return new PendingOrdersCardViewPresenterImpl_MembersInjector(enhancedOrderHistoryFeatureProvider);
  }

  @Override
  public void injectMembers(PendingOrdersCardViewPresenterImpl instance) {
    // Each call asks the provider again, so a repeated injection, such as the one after rebind,
    // may replace the flag instance.
    injectEnhancedOrderHistoryFeature(instance, enhancedOrderHistoryFeatureProvider.get());
  }

  public static void injectEnhancedOrderHistoryFeature(
      PendingOrdersCardViewPresenterImpl instance,
      EnhancedOrderHistoryFeatureFlag enhancedOrderHistoryFeature) {
    instance.enhancedOrderHistoryFeature = enhancedOrderHistoryFeature;
  }
}
