/*
 * Dagger member injection for ProAdvantagesCardView. It writes the helper from its provider into
 * the card's non-private remoteConfigHelper field. The card's initViews triggers this through the
 * application component before reading advantages from config.
 */
package com.evdarex.pro.view.procard;

import com.evdarex.pro.util.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProAdvantagesCardView_MembersInjector implements MembersInjector<ProAdvantagesCardView> {
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public ProAdvantagesCardView_MembersInjector(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static MembersInjector<ProAdvantagesCardView> create(
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new ProAdvantagesCardView_MembersInjector(remoteConfigHelperProvider);
  }

  @Override
  public void injectMembers(ProAdvantagesCardView instance) {
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  // Static so a component can set the field directly without building an injector.
  public static void injectRemoteConfigHelper(ProAdvantagesCardView instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
