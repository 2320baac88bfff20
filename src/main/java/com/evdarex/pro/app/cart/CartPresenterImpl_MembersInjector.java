/*
 * Dagger members injector that fills six dependency fields on an existing CartPresenterImpl. The
 * constructor stores one provider per dependency. injectMembers takes a value from each provider
 * and passes it to a matching static method, which writes it straight into the presenter's field.
 */
package com.evdarex.pro.app.cart;

import com.evdarex.base.ui.DeviceAuth;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.pro.app.login.AuthenticateUser;
import com.evdarex.pro.di.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartPresenterImpl_MembersInjector
    implements MembersInjector<CartPresenterImpl> {
  /**
   * There is one provider per injected field. A provider is queried only when injectMembers runs,
   * not when it is stored.
   */
  private final Provider<GetLoginDetails> getLoginDetailsProvider;

  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DeviceAuth> deviceAuthProvider;

  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  private final Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider;

  public CartPresenterImpl_MembersInjector(
      Provider<GetLoginDetails> getLoginDetailsProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DeviceAuth> deviceAuthProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider) {
    this.getLoginDetailsProvider = getLoginDetailsProvider;
    this.authenticateUserProvider = authenticateUserProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceAuthProvider = deviceAuthProvider;
    this.evdarexServiceTypeProvider = evdarexServiceTypeProvider;
    this.govtImposedFeeFlagEnablerProvider = govtImposedFeeFlagEnablerProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<CartPresenterImpl> create(
      Provider<GetLoginDetails> getLoginDetailsProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DeviceAuth> deviceAuthProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider) {
    return new CartPresenterImpl_MembersInjector(getLoginDetailsProvider, authenticateUserProvider, preferencesProvider, deviceAuthProvider, evdarexServiceTypeProvider, govtImposedFeeFlagEnablerProvider);
  }

  @Override
  public void injectMembers(CartPresenterImpl instance) {
    injectGetLoginDetails(instance, getLoginDetailsProvider.get());
    injectAuthenticateUser(instance, authenticateUserProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDeviceAuth(instance, deviceAuthProvider.get());
    injectEvdarexServiceType(instance, evdarexServiceTypeProvider.get());
    injectGovtImposedFeeFlagEnabler(instance, govtImposedFeeFlagEnablerProvider.get());
  }

  /**
   * The static inject methods can be called alone to set one field, for example when code builds
   * the presenter itself. Each overwrites any earlier value.
   */
  public static void injectGetLoginDetails(CartPresenterImpl instance,
      GetLoginDetails getLoginDetails) {
    instance.getLoginDetails = getLoginDetails;
  }

  public static void injectAuthenticateUser(CartPresenterImpl instance,
      AuthenticateUser authenticateUser) {
    instance.authenticateUser = authenticateUser;
  }

  public static void injectPreferences(CartPresenterImpl instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectDeviceAuth(CartPresenterImpl instance, DeviceAuth deviceAuth) {
    instance.deviceAuth = deviceAuth;
  }

  public static void injectEvdarexServiceType(CartPresenterImpl instance,
      EvdarexServiceType evdarexServiceType) {
    instance.evdarexServiceType = evdarexServiceType;
  }

  public static void injectGovtImposedFeeFlagEnabler(CartPresenterImpl instance,
      GovtImposedFeeFlagEnabler govtImposedFeeFlagEnabler) {
    instance.govtImposedFeeFlagEnabler = govtImposedFeeFlagEnabler;
  }
}
