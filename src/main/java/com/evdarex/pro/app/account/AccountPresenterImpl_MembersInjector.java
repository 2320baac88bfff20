/*
 * Fills the three fields of an AccountPresenterImpl that its constructor does not take.
 * injectMembers fetches a MessageCenterFlag, a NavigateToBrowser and a Preferences from the stored
 * providers and assigns them through the static inject methods. AccountPresenterImpl_Factory.get
 * calls those same static methods right after construction. The target fields are set by plain
 * assignment, so they must be reachable from this package and not final.
 */
package com.evdarex.pro.app.account;

import com.evdarex.base.navigate.NavigateToBrowser;
import com.evdarex.featureFlags.featureflags.MessageCenterFlag;
import com.evdarex.pro.di.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPresenterImpl_MembersInjector implements MembersInjector<AccountPresenterImpl> {
  private final Provider<MessageCenterFlag> messageCenterFeatureFlagProvider;

  private final Provider<NavigateToBrowser> navigateToBrowserProvider;

  private final Provider<Preferences> preferencesProvider;

  public AccountPresenterImpl_MembersInjector(
      Provider<MessageCenterFlag> messageCenterFeatureFlagProvider,
      Provider<NavigateToBrowser> navigateToBrowserProvider,
      Provider<Preferences> preferencesProvider) {
    this.messageCenterFeatureFlagProvider = messageCenterFeatureFlagProvider;
    this.navigateToBrowserProvider = navigateToBrowserProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AccountPresenterImpl> create(
      Provider<MessageCenterFlag> messageCenterFeatureFlagProvider,
      Provider<NavigateToBrowser> navigateToBrowserProvider,
      Provider<Preferences> preferencesProvider) {
    return new AccountPresenterImpl_MembersInjector(messageCenterFeatureFlagProvider, navigateToBrowserProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AccountPresenterImpl instance) {
    // Providers are asked once per call and in this fixed order; a second injectMembers call
    // overwrites all three fields with new provider results.
    injectMessageCenterFeatureFlag(instance, messageCenterFeatureFlagProvider.get());
    injectNavigateToBrowser(instance, navigateToBrowserProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * No check is made on the value, so passing null leaves the field null.
   */
  public static void injectMessageCenterFeatureFlag(AccountPresenterImpl instance,
      MessageCenterFlag messageCenterFeatureFlag) {
    instance.messageCenterFeatureFlag = messageCenterFeatureFlag;
  }

  public static void injectNavigateToBrowser(AccountPresenterImpl instance,
      NavigateToBrowser navigateToBrowser) {
    instance.navigateToBrowser = navigateToBrowser;
  }

  public static void injectPreferences(AccountPresenterImpl instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
