/*
 * Supplies EnhancedOrderHistoryFlagEnablerImpl instances through Dagger's Factory interface from
 * one EnhancedOrderHistoryFlagCombiner provider kept in a final field. get resolves that provider
 * and passes the combiner to newInstance, which calls the constructor. create is a static shortcut
 * for this class's constructor.
 */
package com.evdarex.pro.util.featureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedOrderHistoryFlagEnablerImpl_Factory implements Factory<EnhancedOrderHistoryFlagEnablerImpl> {
  private final Provider<EnhancedOrderHistoryFlagCombiner> enhancedOrderHistoryFlagProvider;

  public EnhancedOrderHistoryFlagEnablerImpl_Factory(
      Provider<EnhancedOrderHistoryFlagCombiner> enhancedOrderHistoryFlagProvider) {
    this.enhancedOrderHistoryFlagProvider = enhancedOrderHistoryFlagProvider;
  }

  @Override
  public EnhancedOrderHistoryFlagEnablerImpl get() {
    // Each call returns a new enabler. Whether it shares a combiner with earlier ones depends on
    // what the provider returns.
    return newInstance(enhancedOrderHistoryFlagProvider.get());
  }

  public static EnhancedOrderHistoryFlagEnablerImpl_Factory create(
      Provider<EnhancedOrderHistoryFlagCombiner> enhancedOrderHistoryFlagProvider) {
    return new EnhancedOrderHistoryFlagEnablerImpl_Factory(enhancedOrderHistoryFlagProvider);
  }

  public static EnhancedOrderHistoryFlagEnablerImpl newInstance(
      EnhancedOrderHistoryFlagCombiner enhancedOrderHistoryFlag) {
    return new EnhancedOrderHistoryFlagEnablerImpl(enhancedOrderHistoryFlag);
  }
}
