/*
 * Sets the two injected fields of an AccountBottomSheet after the sheet exists. injectMembers asks
 * each stored provider for one value, a ProfileProvider first and then a ServiceConfigProvider,
 * and writes each into the sheet through a static helper. The helpers can also be called on their
 * own with ready values.
 */
package com.evdarex.pro.app.account;

import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.network.ServiceConfigProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBottomSheet_MembersInjector implements MembersInjector<AccountBottomSheet> {
  private final Provider<ProfileProvider> profileProvider;

  private final Provider<ServiceConfigProvider> serviceConfigProvider;

  public AccountBottomSheet_MembersInjector(Provider<ProfileProvider> profileProvider,
      Provider<ServiceConfigProvider> serviceConfigProvider) {
    this.profileProvider = profileProvider;
    this.serviceConfigProvider = serviceConfigProvider;
  }

  public static MembersInjector<AccountBottomSheet> create(
      Provider<ProfileProvider> profileProvider,
      Provider<ServiceConfigProvider> serviceConfigProvider) {
    return new AccountBottomSheet_MembersInjector(profileProvider, serviceConfigProvider);
  }

  @Override
  public void injectMembers(AccountBottomSheet instance) {
    // Each call asks the providers again, so whether sheets share these objects depends on how the
    // providers are bound, not on this class.
    injectProfileProvider(instance, profileProvider.get());
    injectServiceConfigProvider(instance, serviceConfigProvider.get());
  }

  /**
   * Plain field assignment, so the sheet's field must stay visible to this package; a null
   * argument is stored as is.
   */
  public static void injectProfileProvider(AccountBottomSheet instance,
      ProfileProvider profileProvider) {
    instance.profileProvider = profileProvider;
  }

  public static void injectServiceConfigProvider(AccountBottomSheet instance,
      ServiceConfigProvider serviceConfigProvider) {
    instance.serviceConfigProvider = serviceConfigProvider;
  }
}
