/*
 * Fills the injected members of a StoresTabActivity from fifteen Dagger providers. The providers
 * are stored once, through the constructor or through create, and never replaced. Each
 * injectMembers call asks every provider for a value with get() and passes it to a static setter.
 * The first thirteen values go through BaseActivity_MembersInjector, the next through
 * BottomNavigationActivity_MembersInjector, and the last through this class's own
 * injectAirshipScreenTracker. The activity is filled from its base class outward to its own field.
 */
package com.evdarex.pro;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.bottomnavigation.BottomNavigationViewModel;
import com.evdarex.pro.app.login.IsAuthenticated;
import com.evdarex.pro.app.requestreview.RequestReview;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.network.ServiceConfigProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.pushnotifications.airship.AirshipScreenTracker;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so any code that holds a MembersInjector<StoresTabActivity>
 * can fill an existing activity instance without knowing which members it has.
 */
public final class StoresTabActivity_MembersInjector implements MembersInjector<StoresTabActivity> {
    /**
     * One provider per injected member. The constructor and create take them as positional
     * arguments in this same order, so adding a member means updating the field list, both
     * parameter lists and injectMembers together.
     */
    private final Provider<Analytics> analyticsProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<ServiceConfigProvider> serviceConfigProvider;
    private final Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider;
    private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;
    private final Provider<RequestReview> requestReviewProvider;
    private final Provider<IsAuthenticated> isAuthenticatedProvider;
    private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;
    private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;
    private final Provider<AppUpdateChecker> appUpdateCheckerProvider;
    private final Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<SignOutServiceProvider> signOutServiceProvider;
    private final Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;
    private final Provider<AirshipScreenTracker> airshipScreenTrackerProvider;

    /**
     * Only stores the references and checks none of them. A null provider fails only later, with a
     * NullPointerException when injectMembers calls get() on it.
     */
    public StoresTabActivity_MembersInjector(Provider<Analytics> analyticsProvider,
            Provider<Preferences> preferencesProvider, Provider<ServiceConfigProvider> serviceConfigProvider,
            Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider,
            Provider<EvdarexServiceType> evdarexServiceTypeProvider, Provider<RequestReview> requestReviewProvider,
            Provider<IsAuthenticated> isAuthenticatedProvider,
            Provider<GatedFeatureHandler> gatedFeatureHandlerProvider,
            Provider<RemoteConfigHelper> remoteConfigHelperProvider,
            Provider<AppUpdateChecker> appUpdateCheckerProvider,
            Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<SignOutServiceProvider> signOutServiceProvider,
            Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider,
            Provider<AirshipScreenTracker> airshipScreenTrackerProvider) {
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
        this.bottomNavigationViewModelProvider = bottomNavigationViewModelProvider;
        this.airshipScreenTrackerProvider = airshipScreenTrackerProvider;
    }

    /**
     * Static factory with the same arguments in the same order as the constructor. It returns the
     * MembersInjector interface type, so callers don't depend on this concrete class.
     */
    public static MembersInjector<StoresTabActivity> create(Provider<Analytics> analyticsProvider,
            Provider<Preferences> preferencesProvider, Provider<ServiceConfigProvider> serviceConfigProvider,
            Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider,
            Provider<EvdarexServiceType> evdarexServiceTypeProvider, Provider<RequestReview> requestReviewProvider,
            Provider<IsAuthenticated> isAuthenticatedProvider,
            Provider<GatedFeatureHandler> gatedFeatureHandlerProvider,
            Provider<RemoteConfigHelper> remoteConfigHelperProvider,
            Provider<AppUpdateChecker> appUpdateCheckerProvider,
            Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<SignOutServiceProvider> signOutServiceProvider,
            Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider,
            Provider<AirshipScreenTracker> airshipScreenTrackerProvider) {
        return new StoresTabActivity_MembersInjector(analyticsProvider, preferencesProvider, serviceConfigProvider,
                govtImposedFeeFlagEnablerProvider, evdarexServiceTypeProvider, requestReviewProvider,
                isAuthenticatedProvider, gatedFeatureHandlerProvider, remoteConfigHelperProvider,
                appUpdateCheckerProvider, lyticsAnalyticsHelperProvider, userRepositoryProvider,
                signOutServiceProvider, bottomNavigationViewModelProvider, airshipScreenTrackerProvider);
    }

    @Override
    public void injectMembers(StoresTabActivity activity) {
        // Members declared on BaseActivity are set first, through that class's injector, before
        // any subclass member is set.
        BaseActivity_MembersInjector.injectAnalytics(activity, analyticsProvider.get());
        BaseActivity_MembersInjector.injectPreferences(activity, preferencesProvider.get());
        BaseActivity_MembersInjector.injectServiceConfigProvider(activity, serviceConfigProvider.get());
        BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(activity, govtImposedFeeFlagEnablerProvider.get());
        BaseActivity_MembersInjector.injectEvdarexServiceType(activity, evdarexServiceTypeProvider.get());
        BaseActivity_MembersInjector.injectRequestReview(activity, requestReviewProvider.get());
        BaseActivity_MembersInjector.injectIsAuthenticated(activity, isAuthenticatedProvider.get());
        BaseActivity_MembersInjector.injectGatedFeatureHandler(activity, gatedFeatureHandlerProvider.get());
        BaseActivity_MembersInjector.injectRemoteConfigHelper(activity, remoteConfigHelperProvider.get());
        BaseActivity_MembersInjector.injectAppUpdateChecker(activity, appUpdateCheckerProvider.get());
        BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(activity, lyticsAnalyticsHelperProvider.get());
        BaseActivity_MembersInjector.injectSetUserRepository(activity, userRepositoryProvider.get());
        BaseActivity_MembersInjector.injectSetSignOutServiceProvider(activity, signOutServiceProvider.get());
        // The bottom navigation view model belongs to BottomNavigationActivity, which sits between
        // BaseActivity and StoresTabActivity. It is set after the base members and before the
        // subclass's own field.
        BottomNavigationActivity_MembersInjector.injectBottomNavigationViewModel(activity,
                bottomNavigationViewModelProvider.get());
        // The only member declared on StoresTabActivity itself, and so the last one assigned.
        injectAirshipScreenTracker(activity, airshipScreenTrackerProvider.get());
    }

    /**
     * Public and static, so it can set this single field without an injector instance. It assigns
     * the field directly, so airshipScreenTracker must be visible from this package.
     */
    public static void injectAirshipScreenTracker(StoresTabActivity activity, AirshipScreenTracker airshipScreenTracker) {
        activity.airshipScreenTracker = airshipScreenTracker;
    }
}
