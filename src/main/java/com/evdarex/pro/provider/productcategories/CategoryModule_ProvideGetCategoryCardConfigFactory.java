/*
 * Produces the GetCategoryCardConfig binding. get takes a RemoteConfigLegacyHelper from its
 * provider and passes it, with the stored CategoryModule, to the static helper. The helper calls
 * the module's provides method and rejects null.
 */
package com.evdarex.pro.provider.productcategories;

import com.evdarex.pro.util.RemoteConfigLegacyHelper;
import com.evdarex.productcategories.domain.model.GetCategoryCardConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryModule_ProvideGetCategoryCardConfigFactory
    implements Factory<GetCategoryCardConfig> {
  private final CategoryModule module;

  private final Provider<RemoteConfigLegacyHelper> remoteConfigLegacyHelperProvider;

  public CategoryModule_ProvideGetCategoryCardConfigFactory(
      CategoryModule module, Provider<RemoteConfigLegacyHelper> remoteConfigLegacyHelperProvider) {
    this.module = module;
    this.remoteConfigLegacyHelperProvider = remoteConfigLegacyHelperProvider;
  }

  @Override
  public GetCategoryCardConfig get() {
    // The helper is requested on each call, so the module always receives what the provider
    // supplies at that moment, not an object captured when the factory was created.
    return provideGetCategoryCardConfig(module, remoteConfigLegacyHelperProvider.get());
  }

  public static CategoryModule_ProvideGetCategoryCardConfigFactory create(
      CategoryModule module,
      Provider<RemoteConfigLegacyHelper> remoteConfigLegacyHelperProvider) {
    return new CategoryModule_ProvideGetCategoryCardConfigFactory(
        module, remoteConfigLegacyHelperProvider);
  }

  public static GetCategoryCardConfig provideGetCategoryCardConfig(
      CategoryModule instance, RemoteConfigLegacyHelper remoteConfigLegacyHelper) {
    // A null return from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGetCategoryCardConfig(remoteConfigLegacyHelper));
  }
}
