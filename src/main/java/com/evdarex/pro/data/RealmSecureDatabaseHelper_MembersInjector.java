/*
 * Fills the two injected fields of RealmSecureDatabaseHelper from providers. injectMembers takes
 * one value from each provider per call and writes it straight into the package-visible fields, so
 * those fields cannot be private. The static inject methods let a caller set either field alone,
 * and create does the same as the constructor.
 */
package com.evdarex.pro.data;

import com.evdarex.pro.crypto.KeyStoreManager;
import com.evdarex.pro.di.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealmSecureDatabaseHelper_MembersInjector implements MembersInjector<RealmSecureDatabaseHelper> {
  private final Provider<KeyStoreManager> keyStoreManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public RealmSecureDatabaseHelper_MembersInjector(
      Provider<KeyStoreManager> keyStoreManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.keyStoreManagerProvider = keyStoreManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RealmSecureDatabaseHelper> create(
      Provider<KeyStoreManager> keyStoreManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new RealmSecureDatabaseHelper_MembersInjector(keyStoreManagerProvider, preferencesProvider);
  }

  /**
   * The providers are asked again on every call. Whether the same KeyStoreManager and Preferences
   * objects are reused depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(RealmSecureDatabaseHelper instance) {
    injectKeyStoreManager(instance, keyStoreManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectKeyStoreManager(RealmSecureDatabaseHelper instance,
      KeyStoreManager keyStoreManager) {
    instance.keyStoreManager = keyStoreManager;
  }

  public static void injectPreferences(RealmSecureDatabaseHelper instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
