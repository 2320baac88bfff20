/*
 * Supplies a MessageCenterFeatureFlag by handing a RemoteConfig to
 * AppModule.provideMessageCenterFeatureFlag. get() resolves the RemoteConfig first and then
 * delegates to the static method of the same name. Callers that already hold a RemoteConfig can
 * call that static method directly.
 */
package com.evdarex.pro.di;

import com.evdarex.featureFlags.featureflags.MessageCenterFeatureFlag;
import com.evdarex.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMessageCenterFeatureFlagFactory implements Factory<MessageCenterFeatureFlag> {
  private final AppModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Creating the factory calls no provider; the RemoteConfig is fetched only inside get().
   */
  public AppModule_ProvideMessageCenterFeatureFlagFactory(AppModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MessageCenterFeatureFlag get() {
    return provideMessageCenterFeatureFlag(module, remoteConfigProvider.get());
  }

  public static AppModule_ProvideMessageCenterFeatureFlagFactory create(AppModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideMessageCenterFeatureFlagFactory(module, remoteConfigProvider);
  }

  public static MessageCenterFeatureFlag provideMessageCenterFeatureFlag(AppModule module,
      RemoteConfig remoteConfig) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so get()
    // never passes null on.
    return Preconditions.checkNotNullFromProvides(module.provideMessageCenterFeatureFlag(remoteConfig));
  }
}
