/*
 * Dagger factory that builds AppUpdateAlerts from five providers: preferences, the update checker,
 * the Application, UI analytics and the activity registry. get() asks every provider for an
 * instance and passes them to newInstance, which calls the constructor directly, so each get()
 * yields a new AppUpdateAlerts. create() and the public constructor do the same wiring, and
 * newInstance serves callers that already hold the dependencies.
 */
package com.evdarex.pro.util;

import android.app.Application;

import com.evdarex.base.navigate.ActivityRegistry;
import com.evdarex.base.ui.UiAnalytics;
import com.evdarex.pro.di.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateAlerts_Factory implements Factory<AppUpdateAlerts> {

    /**
     * Providers are stored, not resolved, so no dependency is fetched until get() runs.
     */
    private final Provider<Preferences> preferencesProvider;

    private final Provider<AppUpdateChecker> appUpdateCheckerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<UiAnalytics> analyticsProvider;

    private final Provider<ActivityRegistry> activityRegistryProvider;

    public AppUpdateAlerts_Factory(Provider<Preferences> preferencesProvider,
                                   Provider<AppUpdateChecker> appUpdateCheckerProvider,
                                   Provider<Application> applicationProvider,
                                   Provider<UiAnalytics> analyticsProvider,
                                   Provider<ActivityRegistry> activityRegistryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.appUpdateCheckerProvider = appUpdateCheckerProvider;
        this.applicationProvider = applicationProvider;
        this.analyticsProvider = analyticsProvider;
        this.activityRegistryProvider = activityRegistryProvider;
    }

    /**
     * Arguments are evaluated left to right, so providers are asked in constructor order; if one
     * throws, the later ones are not consulted and no AppUpdateAlerts is built.
     */
    @Override
    public AppUpdateAlerts get() {
        return newInstance(preferencesProvider.get(), appUpdateCheckerProvider.get(), applicationProvider.get(), analyticsProvider.get(), activityRegistryProvider.get());
    }

    /**
     * Same result as the constructor, offered as a static entry point.
     */
    public static AppUpdateAlerts_Factory create(Provider<Preferences> preferencesProvider,
                                                 Provider<AppUpdateChecker> appUpdateCheckerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<UiAnalytics> analyticsProvider,
                                                 Provider<ActivityRegistry> activityRegistryProvider) {
        return new AppUpdateAlerts_Factory(preferencesProvider, appUpdateCheckerProvider, applicationProvider, analyticsProvider, activityRegistryProvider);
    }

    /**
     * Bypasses the providers entirely; the argument order must match the AppUpdateAlerts
     * constructor.
     */
    public static AppUpdateAlerts newInstance(Preferences preferences, AppUpdateChecker appUpdateChecker, Application application, UiAnalytics analytics, ActivityRegistry activityRegistry) {
        return new AppUpdateAlerts(preferences, appUpdateChecker, application, analytics, activityRegistry);
    }
}
