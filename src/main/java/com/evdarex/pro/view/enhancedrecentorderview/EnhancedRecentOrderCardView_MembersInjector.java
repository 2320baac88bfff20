/*
 * Supplies the enhanced order history feature flag to an EnhancedRecentOrderCardView by writing it
 * straight into the view's field. A Provider is held and is asked for a value on each injection.
 * Because of that, the view can receive the flag after it is built rather than through its
 * constructor.
 */
package com.evdarex.pro.view.enhancedrecentorderview;

import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnhancedRecentOrderCardView_MembersInjector implements MembersInjector<EnhancedRecentOrderCardView> {
  private final Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureProvider;

  public EnhancedRecentOrderCardView_MembersInjector(
      Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureProvider) {
    this.enhancedOrderHistoryFeatureProvider = enhancedOrderHistoryFeatureProvider;
  }

  public static MembersInjector<EnhancedRecentOrderCardView> create(
      Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureProvider) {
    return new EnhancedRecentOrderCardView_MembersInjector(enhancedOrderHistoryFeatureProvider);
  }

  @Override
  public void injectMembers(EnhancedRecentOrderCardView instance) {
    // Each call asks the provider again, so whether views share one flag object depends on the
    // provider's scope.
    injectEnhancedOrderHistoryFeature(instance, enhancedOrderHistoryFeatureProvider.get());
  }

  public static void injectEnhancedOrderHistoryFeature(EnhancedRecentOrderCardView instance,
      EnhancedOrderHistoryFeatureFlag enhancedOrderHistoryFeature) {
    // This direct assignment only compiles because the field is not private and both classes share
    // a package.
    instance.enhancedOrderHistoryFeature = enhancedOrderHistoryFeature;
  }
}
