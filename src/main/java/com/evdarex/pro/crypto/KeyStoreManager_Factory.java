/*
 * Dagger Factory that builds a KeyStoreManager on each get() by pulling an Application and
 * Preferences from its two providers and passing them to the constructor. newInstance does the
 * same with ready values. Each get() returns a new instance, and each construction loads the
 * Android keystore anew.
 */
package com.evdarex.pro.crypto;

import android.app.Application;

import com.evdarex.pro.di.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyStoreManager_Factory implements Factory<KeyStoreManager> {
  private final Provider<Application> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  public KeyStoreManager_Factory(Provider<Application> contextProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public KeyStoreManager get() {
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static KeyStoreManager_Factory create(Provider<Application> contextProvider,
      Provider<Preferences> preferencesProvider) {
    return new KeyStoreManager_Factory(contextProvider, preferencesProvider);
  }

  public static KeyStoreManager newInstance(Application context, Preferences preferences) {
    return new KeyStoreManager(context, preferences);
  }
}
