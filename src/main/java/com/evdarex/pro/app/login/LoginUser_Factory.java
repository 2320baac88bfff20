/*
 * Builds LoginUser from six dependencies: crash reporting, analytics, a sign-in response source, a
 * SetupUser, an Airship named-user identifier and a registration status repository. The
 * constructor only stores the six providers. get() resolves all of them and hands them to
 * newInstance, which calls the LoginUser constructor. SetupUser_Factory can serve as the SetupUser
 * provider, and this factory can in turn feed LoginViewModel_Factory as its LoginUser provider.
 */
package com.evdarex.pro.app.login;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evdarex.pro.airship.AirshipNamedUserIdentifier;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.provider.signin.GetSignInResponse;
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUser_Factory implements Factory<LoginUser> {
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetSignInResponse> getSignInResponseProvider;

  private final Provider<SetupUser> setupUserProvider;

  private final Provider<AirshipNamedUserIdentifier> airshipNamedUserIdentifierProvider;

  private final Provider<RegistrationStatusRepository> registrationStatusRepositoryProvider;

  public LoginUser_Factory(Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<GetSignInResponse> getSignInResponseProvider,
      Provider<SetupUser> setupUserProvider,
      Provider<AirshipNamedUserIdentifier> airshipNamedUserIdentifierProvider,
      Provider<RegistrationStatusRepository> registrationStatusRepositoryProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.getSignInResponseProvider = getSignInResponseProvider;
    this.setupUserProvider = setupUserProvider;
    this.airshipNamedUserIdentifierProvider = airshipNamedUserIdentifierProvider;
    this.registrationStatusRepositoryProvider = registrationStatusRepositoryProvider;
  }

  /**
   * Every call resolves all six providers left to right before constructing anything. An exception
   * from any one of them aborts the build, so no LoginUser is returned. When the build succeeds, a
   * new LoginUser object is created each time.
   */
  @Override
  public LoginUser get() {
    return newInstance(firebaseCrashlyticsProvider.get(), analyticsProvider.get(),
        getSignInResponseProvider.get(), setupUserProvider.get(),
        airshipNamedUserIdentifierProvider.get(), registrationStatusRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the providers and resolves none of them.
   */
  public static LoginUser_Factory create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetSignInResponse> getSignInResponseProvider,
      Provider<SetupUser> setupUserProvider,
      Provider<AirshipNamedUserIdentifier> airshipNamedUserIdentifierProvider,
      Provider<RegistrationStatusRepository> registrationStatusRepositoryProvider) {
    return new LoginUser_Factory(firebaseCrashlyticsProvider, analyticsProvider, getSignInResponseProvider, setupUserProvider, airshipNamedUserIdentifierProvider, registrationStatusRepositoryProvider);
  }

  /**
   * Bypasses the providers for a caller that already holds the six dependencies, which must come
   * in the same order that get() uses.
   */
  public static LoginUser newInstance(FirebaseCrashlytics firebaseCrashlytics, Analytics analytics,
      GetSignInResponse getSignInResponse, SetupUser setupUser,
      AirshipNamedUserIdentifier airshipNamedUserIdentifier,
      RegistrationStatusRepository registrationStatusRepository) {
    return new LoginUser(firebaseCrashlytics, analytics, getSignInResponse, setupUser, airshipNamedUserIdentifier, registrationStatusRepository);
  }
}
