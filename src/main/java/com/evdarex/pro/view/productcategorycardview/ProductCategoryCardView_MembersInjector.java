/*
 * Sets the gatedFeatureHandler field of a ProductCategoryCardView from a provider, for Dagger
 * member injection. injectMembers asks the provider for a value on each call. The static
 * injectGatedFeatureHandler lets callers assign a handler directly, without a provider.
 */
package com.evdarex.pro.view.productcategorycardview;

import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCategoryCardView_MembersInjector
    implements MembersInjector<ProductCategoryCardView> {
  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;

  public ProductCategoryCardView_MembersInjector(
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    this.gatedFeatureHandlerProvider = gatedFeatureHandlerProvider;
  }

  public static MembersInjector<ProductCategoryCardView> create(
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    return new ProductCategoryCardView_MembersInjector(gatedFeatureHandlerProvider);
  }

  @Override
  public void injectMembers(ProductCategoryCardView instance) {
    injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider.get());
  }

  public static void injectGatedFeatureHandler(
      ProductCategoryCardView instance, GatedFeatureHandler gatedFeatureHandler) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.gatedFeatureHandler = gatedFeatureHandler;
  }
}
