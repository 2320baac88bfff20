/*
 * Injects a ProOfferDetailsActivity with Dagger: one Provider per dependency is held, and
 * injectMembers pulls a value from each and stores it in the instance. Fields declared on
 * BaseActivity and BottomNavigationActivity are filled through those classes' own injectors'
 * static helpers, and only the presenter is set by this class. Base-class fields are assigned
 * first, then the bottom navigation view model, then the presenter.
 */
package com.evdarex.pro;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.bottomnavigation.BottomNavigationViewModel;
import com.evdarex.pro.app.login.IsAuthenticated;
import com.evdarex.pro.app.prooffers.ProOfferDetailsPresenter;
import com.evdarex.pro.app.requestreview.RequestReview;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.network.ServiceConfigProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProOfferDetailsActivity_MembersInjector
    implements MembersInjector<ProOfferDetailsActivity>
{

    /**
     * Every provider is consulted only inside injectMembers, once per injection; whether get()
     * yields a new object or a shared one depends on how each binding is scoped.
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
    private final Provider<ProOfferDetailsPresenter> proOfferDetailsPresenterProvider;

    /**
     * Takes the fifteen providers in the same order as the fields and the injection steps, so a
     * dependency added later must be placed consistently in the constructor, create and
     * injectMembers.
     */
    public ProOfferDetailsActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<Preferences> preferencesProvider, Provider<ServiceConfigProvider> serviceConfigProvider, Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider, Provider<EvdarexServiceType> evdarexServiceTypeProvider, Provider<RequestReview> requestReviewProvider, Provider<IsAuthenticated> isAuthenticatedProvider, Provider<GatedFeatureHandler> gatedFeatureHandlerProvider, Provider<RemoteConfigHelper> remoteConfigHelperProvider, Provider<AppUpdateChecker> appUpdateCheckerProvider, Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider, Provider<UserRepository> userRepositoryProvider, Provider<SignOutServiceProvider> signOutServiceProvider, Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider, Provider<ProOfferDetailsPresenter> proOfferDetailsPresenterProvider) {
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
        this.proOfferDetailsPresenterProvider = proOfferDetailsPresenterProvider;
    }

    /**
     * Static factory with the same parameters as the constructor, returning the instance typed as
     * the MembersInjector interface.
     */
    public static MembersInjector<ProOfferDetailsActivity> create(Provider<Analytics> analyticsProvider, Provider<Preferences> preferencesProvider, Provider<ServiceConfigProvider> serviceConfigProvider, Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider, Provider<EvdarexServiceType> evdarexServiceTypeProvider, Provider<RequestReview> requestReviewProvider, Provider<IsAuthenticated> isAuthenticatedProvider, Provider<GatedFeatureHandler> gatedFeatureHandlerProvider, Provider<RemoteConfigHelper> remoteConfigHelperProvider, Provider<AppUpdateChecker> appUpdateCheckerProvider, Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider, Provider<UserRepository> userRepositoryProvider, Provider<SignOutServiceProvider> signOutServiceProvider, Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider, Provider<ProOfferDetailsPresenter> proOfferDetailsPresenterProvider) {
        return new ProOfferDetailsActivity_MembersInjector(analyticsProvider, preferencesProvider, serviceConfigProvider, govtImposedFeeFlagEnablerProvider, evdarexServiceTypeProvider, requestReviewProvider, isAuthenticatedProvider, gatedFeatureHandlerProvider, remoteConfigHelperProvider, appUpdateCheckerProvider, lyticsAnalyticsHelperProvider, userRepositoryProvider, signOutServiceProvider, bottomNavigationViewModelProvider, proOfferDetailsPresenterProvider);
    }

    /**
     * Overwrites any value already present in these fields, and a provider that throws stops
     * injection partway, leaving the fields after it unset.
     */
    @Override
    public void injectMembers(ProOfferDetailsActivity instance) {
        // BaseActivity fields come first, so they are present before subclass fields are assigned.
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
        // The user repository and sign-out provider go through setter-style helpers on the base
        // class instead of direct field writes.
        BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepositoryProvider.get());
        BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider.get());
        // Fills the field declared on BottomNavigationActivity, the class between BaseActivity and
        // this activity in the injection order.
        BottomNavigationActivity_MembersInjector.injectBottomNavigationViewModel(instance, bottomNavigationViewModelProvider.get());
        // The presenter is the only field declared on ProOfferDetailsActivity itself, so it is the
        // only helper defined here.
        injectProOfferDetailsPresenter(instance, proOfferDetailsPresenterProvider.get());
    }

    /**
     * Static so that it can be called with any instance and value without building an injector;
     * the field must be non-private for this direct assignment.
     */
    public static void injectProOfferDetailsPresenter(ProOfferDetailsActivity instance, ProOfferDetailsPresenter proOfferDetailsPresenter) {
        instance.proOfferDetailsPresenter = proOfferDetailsPresenter;
    }

}
