/*
 * Supplies BidGatedFeatureHandlerWrapper instances to Dagger. create wraps the handler provider in
 * a factory, and each get call asks that provider for a GatedFeatureHandler and passes it to
 * newInstance, which calls the wrapper's constructor. Whether get receives a new handler each time
 * depends on how the provider is bound.
 */
package com.evdarex.pro.model;

import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidGatedFeatureHandlerWrapper_Factory implements Factory<BidGatedFeatureHandlerWrapper> {
  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;

  public BidGatedFeatureHandlerWrapper_Factory(
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    this.gatedFeatureHandlerProvider = gatedFeatureHandlerProvider;
  }

  @Override
  public BidGatedFeatureHandlerWrapper get() {
    return newInstance(gatedFeatureHandlerProvider.get());
  }

  public static BidGatedFeatureHandlerWrapper_Factory create(
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    return new BidGatedFeatureHandlerWrapper_Factory(gatedFeatureHandlerProvider);
  }

  public static BidGatedFeatureHandlerWrapper newInstance(GatedFeatureHandler gatedFeatureHandler) {
    return new BidGatedFeatureHandlerWrapper(gatedFeatureHandler);
  }
}
