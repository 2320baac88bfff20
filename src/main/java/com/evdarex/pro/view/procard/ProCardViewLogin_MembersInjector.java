/*
 * Dagger member injection for ProCardViewLogin. It sets the card's non-private remoteConfigHelper
 * field from its provider. The card requests this in initViews, before it reads the sign-in
 * messaging.
 */
package com.evdarex.pro.view.procard;

import com.evdarex.pro.util.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProCardViewLogin_MembersInjector implements MembersInjector<ProCardViewLogin> {
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public ProCardViewLogin_MembersInjector(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static MembersInjector<ProCardViewLogin> create(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new ProCardViewLogin_MembersInjector(remoteConfigHelperProvider);
  }

  @Override
  public void injectMembers(ProCardViewLogin instance) {
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  // Static so a component can assign this field without creating an injector.
  public static void injectRemoteConfigHelper(ProCardViewLogin instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
