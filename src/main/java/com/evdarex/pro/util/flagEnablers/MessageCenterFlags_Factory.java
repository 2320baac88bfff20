/*
 * Assembles MessageCenterFlags from Preferences and a MessageCenterFeatureFlag, both held as
 * providers; create stores the providers, and get() resolves them and forwards the results to
 * newInstance, which invokes the constructor.
 */
package com.evdarex.pro.util.flagEnablers;

import com.evdarex.featureFlags.featureflags.MessageCenterFeatureFlag;
import com.evdarex.pro.di.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterFlags_Factory implements Factory<MessageCenterFlags> {
  private final Provider<Preferences> preferencesProvider;

  /**
   * Resolved only inside get(), so the flag is not obtained when the factory is built.
   */
  private final Provider<MessageCenterFeatureFlag> messageCenterFeatureFlagProvider;

  public MessageCenterFlags_Factory(
      Provider<Preferences> preferencesProvider,
      Provider<MessageCenterFeatureFlag> messageCenterFeatureFlagProvider) {
    this.preferencesProvider = preferencesProvider;
    this.messageCenterFeatureFlagProvider = messageCenterFeatureFlagProvider;
  }

  @Override
  public MessageCenterFlags get() {
    // Preferences is requested first, then the flag, and a new MessageCenterFlags is returned on
    // every call.
    return newInstance(preferencesProvider.get(), messageCenterFeatureFlagProvider.get());
  }

  public static MessageCenterFlags_Factory create(
      Provider<Preferences> preferencesProvider,
      Provider<MessageCenterFeatureFlag> messageCenterFeatureFlagProvider) {
    return new MessageCenterFlags_Factory(
        preferencesProvider, messageCenterFeatureFlagProvider);
  }

  public static MessageCenterFlags newInstance(
      Preferences preferences, MessageCenterFeatureFlag messageCenterFeatureFlag) {
    return new MessageCenterFlags(preferences, messageCenterFeatureFlag);
  }
}
