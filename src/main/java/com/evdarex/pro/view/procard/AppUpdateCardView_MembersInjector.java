/*
 * Dagger members injector that sets AppUpdateCardView.remoteConfigHelper from a provider. Each
 * injectMembers call asks the provider for an instance, so whether the helper is shared depends on
 * how that provider is scoped.
 */
package com.evdarex.pro.view.procard;

import com.evdarex.pro.util.RemoteConfigHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class AppUpdateCardView_MembersInjector implements MembersInjector<AppUpdateCardView> {
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public AppUpdateCardView_MembersInjector(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static MembersInjector<AppUpdateCardView> create(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new AppUpdateCardView_MembersInjector(remoteConfigHelperProvider);
  }

  @Override
  public void injectMembers(AppUpdateCardView instance) {
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the same
   * package as AppUpdateCardView.
   */
  @InjectedFieldSignature("com.evdarex.pro.view.procard.AppUpdateCardView.remoteConfigHelper")
  public static void injectRemoteConfigHelper(AppUpdateCardView instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
