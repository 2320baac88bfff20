/*
 * Dagger members injector that fills AppUpdateChecker's two injected fields from providers by
 * direct field assignment, which works because those fields are package-private in the same
 * package. injectMembers asks each provider for a value on every call, preferences first and
 * remote config second. The static inject methods let a component set one field with a value it
 * already holds.
 */
package com.evdarex.pro.util;

import com.evdarex.pro.di.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpdateChecker_MembersInjector implements MembersInjector<AppUpdateChecker> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public AppUpdateChecker_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static MembersInjector<AppUpdateChecker> create(Provider<Preferences> preferencesProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new AppUpdateChecker_MembersInjector(preferencesProvider, remoteConfigHelperProvider);}
  
  @Override
  public void injectMembers(AppUpdateChecker instance) {
    injectPreferences(instance, preferencesProvider.get());
        injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
      }
  
  public static void injectPreferences(AppUpdateChecker instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectRemoteConfigHelper(AppUpdateChecker instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
