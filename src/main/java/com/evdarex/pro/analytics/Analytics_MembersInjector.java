/*
 * Fills the three @Inject fields of an Analytics object (Firebase Analytics, Crashlytics and the
 * Airship helper) from Dagger providers. injectMembers reads one value from each provider in that
 * order and passes it to a static setter that writes the field directly. This works because the
 * fields are package-private and this class is in the same package. The static setters can also be
 * called alone to set a single field.
 */
package com.evdarex.pro.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Analytics_MembersInjector implements MembersInjector<Analytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<AirshipAnalyticsHelper> airshipAnalyticsHelperProvider;

  public Analytics_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AirshipAnalyticsHelper> airshipAnalyticsHelperProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.airshipAnalyticsHelperProvider = airshipAnalyticsHelperProvider;
  }

  /**
   * Returns a new injector on every call, holding the given providers.
   */
  public static MembersInjector<Analytics> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AirshipAnalyticsHelper> airshipAnalyticsHelperProvider) {
    return new Analytics_MembersInjector(firebaseAnalyticsProvider, firebaseCrashlyticsProvider, airshipAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(Analytics instance) {
    // Each provider is queried once per injectMembers call, so every injected Analytics gets
    // whatever its provider hands out at that moment.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectAirshipAnalyticsHelper(instance, airshipAnalyticsHelperProvider.get());
  }

  public static void injectFirebaseAnalytics(Analytics instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectFirebaseCrashlytics(Analytics instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  public static void injectAirshipAnalyticsHelper(Analytics instance,
      AirshipAnalyticsHelper airshipAnalyticsHelper) {
    instance.airshipAnalyticsHelper = airshipAnalyticsHelper;
  }
}
