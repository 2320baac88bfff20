/*
 * Fills the dependency fields of an IntroScreenActivity from Dagger providers that it holds from
 * construction onward. The create factory passes fifteen providers to the constructor, which
 * stores them unchanged. Later, injectMembers pulls one value from each provider and writes it
 * into the activity. Thirteen of these values go to fields declared on BaseActivity through
 * BaseActivity_MembersInjector, and the last two go to fields of IntroScreenActivity itself
 * through the static inject methods at the end. Two providers carry RemoteConfigHelper: one feeds
 * the base-class field and the other feeds the subclass field.
 */
package com.evdarex.pro;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.login.IsAuthenticated;
import com.evdarex.pro.app.requestreview.RequestReview;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.network.ServiceConfigProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.vibes.VibesPushNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroScreenActivity_MembersInjector implements MembersInjector<IntroScreenActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ServiceConfigProvider> serviceConfigProvider;

  private final Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider;

  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  private final Provider<RequestReview> requestReviewProvider;

  private final Provider<IsAuthenticated> isAuthenticatedProvider;

  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;

  /**
   * Supplies the RemoteConfigHelper for the field that BaseActivity declares; injectMembers hands
   * its value to BaseActivity_MembersInjector.
   */
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AppUpdateChecker> appUpdateCheckerProvider;

  private final Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SignOutServiceProvider> signOutServiceProvider;

  /**
   * Second RemoteConfigHelper provider, feeding the remoteConfigHelper field that
   * IntroScreenActivity declares itself. The two fields come from separate providers, so each gets
   * whatever its own binding returns, and they need not be the same object.
   */
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider2;

  private final Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider;

  /**
   * Stores each provider as given. No get() is called here, so building the injector requests no
   * dependency.
   */
  public IntroScreenActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ServiceConfigProvider> serviceConfigProvider,
      Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<RequestReview> requestReviewProvider,
      Provider<IsAuthenticated> isAuthenticatedProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppUpdateChecker> appUpdateCheckerProvider,
      Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider2,
      Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceConfigProvider = serviceConfigProvider;
    this.govtImposedFeeFlagEnablerProvider = govtImposedFeeFlagEnablerProvider;
    this.evdarexServiceTypeProvider = evdarexServiceTypeProvider;
    this.requestReviewProvider = requestReviewProvider;
    this.isAuthenticatedProvider = isAuthenticatedProvider;
    this.gatedFeatureHandlerProvider = gatedFeatureHandlerProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.appUpdateCheckerProvider = appUpdateCheckerProvider;
    this.lyticsAnalyticsHelperProvider = lyticsAnalyticsHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.signOutServiceProvider = signOutServiceProvider;
    this.remoteConfigHelperProvider2 = remoteConfigHelperProvider2;
    this.vibesPushNotificationManagerProvider = vibesPushNotificationManagerProvider;
  }

  /**
   * Takes its parameters in the same order as the constructor. Swapping two same-typed arguments,
   * such as the two RemoteConfigHelper providers, would still compile and would send each value to
   * the other field.
   */
  public static MembersInjector<IntroScreenActivity> create(
      Provider<Analytics> analyticsProvider, Provider<Preferences> preferencesProvider,
      Provider<ServiceConfigProvider> serviceConfigProvider,
      Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<RequestReview> requestReviewProvider,
      Provider<IsAuthenticated> isAuthenticatedProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppUpdateChecker> appUpdateCheckerProvider,
      Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider2,
      Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider) {
    return new IntroScreenActivity_MembersInjector(analyticsProvider, preferencesProvider, serviceConfigProvider, govtImposedFeeFlagEnablerProvider, evdarexServiceTypeProvider, requestReviewProvider, isAuthenticatedProvider, gatedFeatureHandlerProvider, remoteConfigHelperProvider, appUpdateCheckerProvider, lyticsAnalyticsHelperProvider, userRepositoryProvider, signOutServiceProvider, remoteConfigHelperProvider2, vibesPushNotificationManagerProvider);
  }

  /**
   * Calls get() on every provider once per injection, so each provider's binding decides whether
   * the activity receives a shared object or a new one. The base-class fields are written first
   * and the subclass's own two fields last. The instance must be non-null, because every step
   * writes a field on it.
   */
  @Override
  public void injectMembers(IntroScreenActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectServiceConfigProvider(instance, serviceConfigProvider.get());
    BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govtImposedFeeFlagEnablerProvider.get());
    BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceTypeProvider.get());
    BaseActivity_MembersInjector.injectRequestReview(instance, requestReviewProvider.get());
    BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticatedProvider.get());
    BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateCheckerProvider.get());
    BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, lyticsAnalyticsHelperProvider.get());
    BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider.get());
    // Writes the subclass's own remoteConfigHelper field, which is distinct from the BaseActivity
    // field filled a few steps earlier.
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider2.get());
    injectVibesPushNotificationManager(instance, vibesPushNotificationManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Being public and
   * static, it can be called without an injector instance, as injectMembers does here.
   */
  public static void injectRemoteConfigHelper(IntroScreenActivity instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  /**
   * Same direct field write as injectRemoteConfigHelper, here for the push-notification manager.
   * No null check is made, so a null argument is stored as is.
   */
  public static void injectVibesPushNotificationManager(IntroScreenActivity instance,
      VibesPushNotificationManager vibesPushNotificationManager) {
    instance.vibesPushNotificationManager = vibesPushNotificationManager;
  }
}
