/*
 * Fills an ImageViewProductCard's injected gated-feature handler field from a provider.
 * injectMembers asks the provider for a value on each call and passes it to the static setter,
 * which other code can also call directly.
 */
package com.evdarex.pro.view.productcard;

import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ImageViewProductCard_MembersInjector implements MembersInjector<ImageViewProductCard> {
  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;

  public ImageViewProductCard_MembersInjector(Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    this.gatedFeatureHandlerProvider = gatedFeatureHandlerProvider;
  }

  public static MembersInjector<ImageViewProductCard> create(Provider<GatedFeatureHandler> gatedFeatureHandlerProvider) {
    return new ImageViewProductCard_MembersInjector(gatedFeatureHandlerProvider);
  }

  @Override
  public void injectMembers(ImageViewProductCard instance) {
    injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider.get());
  }

  public static void injectGatedFeatureHandler(ImageViewProductCard instance,
      GatedFeatureHandler gatedFeatureHandler) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.gatedFeatureHandler = gatedFeatureHandler;
  }
}
