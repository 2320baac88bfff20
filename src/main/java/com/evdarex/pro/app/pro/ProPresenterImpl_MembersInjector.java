/*
 * Fills five fields of a ProPresenterImpl: the Firebase database, a registration flag display
 * rule, a registration pro card provider, an order-history feature flag and a push notification
 * manager. The providers are captured at construction and resolved only in injectMembers. That
 * method calls get on each of them in a fixed order and hands each value to a matching static
 * helper. The helpers assign the package-private fields directly, so any one of them can be called
 * alone to set a single field. These fields are separate from the ones the setters in
 * ProPresenterImpl_ assign.
 */
package com.evdarex.pro.app.pro;

import com.google.firebase.database.FirebaseDatabase;
import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag;
import com.evdarex.pro.registration.feature.visibility.RegistrationFlagDisplayRule;
import com.evdarex.pro.repository.procards.RegistrationProCardProvider;
import com.evdarex.pro.vibes.VibesPushNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProPresenterImpl_MembersInjector implements MembersInjector<ProPresenterImpl> {
    /**
     * Each provider field is final and set once, yet the provider behind it may still return a
     * different object on each get.
     */
    private final Provider<FirebaseDatabase> firebaseDatabaseProvider;

    private final Provider<RegistrationFlagDisplayRule> registrationFlagDisplayRuleProvider;

    private final Provider<RegistrationProCardProvider> registrationProCardProvider;

    private final Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureFlagProvider;

    private final Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider;

    /**
     * Only stores the providers without calling them, so building the injector creates no
     * dependency objects.
     */
    public ProPresenterImpl_MembersInjector(
            Provider<FirebaseDatabase> firebaseDatabaseProvider,
            Provider<RegistrationFlagDisplayRule> registrationFlagDisplayRuleProvider,
            Provider<RegistrationProCardProvider> registrationProCardProvider,
            Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureFlagProvider,
            Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider) {
        this.firebaseDatabaseProvider = firebaseDatabaseProvider;
        this.registrationFlagDisplayRuleProvider = registrationFlagDisplayRuleProvider;
        this.registrationProCardProvider = registrationProCardProvider;
        this.enhancedOrderHistoryFeatureFlagProvider = enhancedOrderHistoryFeatureFlagProvider;
        this.vibesPushNotificationManagerProvider = vibesPushNotificationManagerProvider;
    }

    /**
     * Static entry equivalent to the constructor; it returns the injector typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<ProPresenterImpl> create(
            Provider<FirebaseDatabase> firebaseDatabaseProvider,
            Provider<RegistrationFlagDisplayRule> registrationFlagDisplayRuleProvider,
            Provider<RegistrationProCardProvider> registrationProCardProvider,
            Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureFlagProvider,
            Provider<VibesPushNotificationManager> vibesPushNotificationManagerProvider) {
        return new ProPresenterImpl_MembersInjector(
                firebaseDatabaseProvider,
                registrationFlagDisplayRuleProvider,
                registrationProCardProvider,
                enhancedOrderHistoryFeatureFlagProvider,
                vibesPushNotificationManagerProvider
        );
    }

    /**
     * Each call resolves all five providers once and overwrites whatever the fields held, so
     * injecting the same instance twice replaces every value.
     */
    @Override
    public void injectMembers(ProPresenterImpl instance) {
        injectFirebaseDatabase(instance, firebaseDatabaseProvider.get());
        injectRegistrationFlagDisplayRule(instance, registrationFlagDisplayRuleProvider.get());
        injectRegistrationProCardProvider(instance, registrationProCardProvider.get());
        injectEnhancedOrderHistoryFeatureFlag(instance, enhancedOrderHistoryFeatureFlagProvider.get());
        injectVibesPushNotificationManager(instance, vibesPushNotificationManagerProvider.get());
    }

    /**
     * Assigns the field with no null check, so a null argument leaves the field null.
     */
    public static void injectFirebaseDatabase(
            ProPresenterImpl instance,
            FirebaseDatabase firebaseDatabase) {
        instance.firebaseDatabase = firebaseDatabase;
    }

    public static void injectRegistrationFlagDisplayRule(
            ProPresenterImpl instance,
            RegistrationFlagDisplayRule registrationFlagDisplayRule) {
        instance.registrationFlagDisplayRule = registrationFlagDisplayRule;
    }

    public static void injectRegistrationProCardProvider(
            ProPresenterImpl instance,
            RegistrationProCardProvider registrationProCardProvider) {
        instance.registrationProCardProvider = registrationProCardProvider;
    }

    /**
     * Like the other helpers, it only assigns the one field and changes no other state of the
     * instance.
     */
    public static void injectEnhancedOrderHistoryFeatureFlag(
            ProPresenterImpl instance,
            EnhancedOrderHistoryFeatureFlag enhancedOrderHistoryFeatureFlag) {
        instance.enhancedOrderHistoryFeatureFlag = enhancedOrderHistoryFeatureFlag;
    }

    public static void injectVibesPushNotificationManager(
            ProPresenterImpl instance,
            VibesPushNotificationManager vibesPushNotificationManager) {
        instance.vibesPushNotificationManager = vibesPushNotificationManager;
    }
}
