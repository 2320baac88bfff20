/*
 * Writes the five injected members of ProBuyPlusApplication through Dagger's MembersInjector
 * contract. The constructor, or create, captures one provider per member. injectMembers calls
 * get() on each and hands the result to a matching public static setter that assigns the field
 * directly. The application reads all five fields right after its component().inject(this) call.
 */
package com.evdarex.pro;

import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper;
import com.evdarex.glassbox.GlassboxBehaviorAnalytics;
import com.evdarex.pro.crypto.KeyStoreManager;
import com.evdarex.pro.vibes.VibesPushNotificationManager;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProBuyPlusApplication_MembersInjector implements MembersInjector<ProBuyPlusApplication> {
  private final Provider<KeyStoreManager> keyStoreManagerProvider;

  private final Provider<GlassboxBehaviorAnalytics> glassboxBehaviorAnalyticsProvider;

  private final Provider<VibesPushNotificationManager> vibesProvider;

  /**
   * The whole set of startup actions comes from a single get() call, with its qualifier repeated
   * on the setter below.
   */
  private final Provider<Set<Function0<Unit>>> startupActionsProvider;

  private final Provider<ProHistoryAggregatorWrapper> proHistoryAggregatorWrapperProvider;

  public ProBuyPlusApplication_MembersInjector(Provider<KeyStoreManager> keyStoreManagerProvider,
      Provider<GlassboxBehaviorAnalytics> glassboxBehaviorAnalyticsProvider,
      Provider<VibesPushNotificationManager> vibesProvider,
      Provider<Set<Function0<Unit>>> startupActionsProvider,
      Provider<ProHistoryAggregatorWrapper> proHistoryAggregatorWrapperProvider) {
    this.keyStoreManagerProvider = keyStoreManagerProvider;
    this.glassboxBehaviorAnalyticsProvider = glassboxBehaviorAnalyticsProvider;
    this.vibesProvider = vibesProvider;
    this.startupActionsProvider = startupActionsProvider;
    this.proHistoryAggregatorWrapperProvider = proHistoryAggregatorWrapperProvider;
  }

  public static MembersInjector<ProBuyPlusApplication> create(
      Provider<KeyStoreManager> keyStoreManagerProvider,
      Provider<GlassboxBehaviorAnalytics> glassboxBehaviorAnalyticsProvider,
      Provider<VibesPushNotificationManager> vibesProvider,
      Provider<Set<Function0<Unit>>> startupActionsProvider,
      Provider<ProHistoryAggregatorWrapper> proHistoryAggregatorWrapperProvider) {
    // Passes the providers through in the constructor's order. All five have distinct types, so a
    // swap would not compile.
    return new ProBuyPlusApplication_MembersInjector(keyStoreManagerProvider, glassboxBehaviorAnalyticsProvider, vibesProvider, startupActionsProvider, proHistoryAggregatorWrapperProvider);
  }

  @Override
  public void injectMembers(ProBuyPlusApplication instance) {
    // Sets members in this order: key store, Glassbox, Vibes, startup actions, history wrapper. No
    // setter reads another field, so the order does not change the values stored.
    injectKeyStoreManager(instance, keyStoreManagerProvider.get());
    injectGlassboxBehaviorAnalytics(instance, glassboxBehaviorAnalyticsProvider.get());
    injectVibes(instance, vibesProvider.get());
    injectStartupActions(instance, startupActionsProvider.get());
    injectProHistoryAggregatorWrapper(instance, proHistoryAggregatorWrapperProvider.get());
  }

  /**
   * Each static setter assigns its value, null included, without checks. The target fields are
   * protected or package-private on a class in this same package, which is what lets these direct
   * assignments compile.
   */
  public static void injectKeyStoreManager(ProBuyPlusApplication instance,
      KeyStoreManager keyStoreManager) {
    instance.keyStoreManager = keyStoreManager;
  }

  public static void injectGlassboxBehaviorAnalytics(ProBuyPlusApplication instance,
      GlassboxBehaviorAnalytics glassboxBehaviorAnalytics) {
    instance.glassboxBehaviorAnalytics = glassboxBehaviorAnalytics;
  }

  public static void injectVibes(ProBuyPlusApplication instance,
      VibesPushNotificationManager vibes) {
    instance.vibes = vibes;
  }

  /**
   * Repeats the "startupActions" qualifier that the field carries, tying this setter to that same
   * named binding.
   */
  @Named("startupActions")
  public static void injectStartupActions(ProBuyPlusApplication instance,
      Set<Function0<Unit>> startupActions) {
    instance.startupActions = startupActions;
  }

  public static void injectProHistoryAggregatorWrapper(ProBuyPlusApplication instance,
      ProHistoryAggregatorWrapper proHistoryAggregatorWrapper) {
    instance.proHistoryAggregatorWrapper = proHistoryAggregatorWrapper;
  }
}
