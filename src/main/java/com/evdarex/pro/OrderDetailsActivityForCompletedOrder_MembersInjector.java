/*
 * Dagger member injector for the completed-order details activity. It holds fifteen providers and
 * fills the activity's members from them when injectMembers runs. Values are pulled from the
 * providers only at that call, not when the injector is built, so each injection asks every
 * provider again. Members of the base activity are written first through
 * BaseActivity_MembersInjector, then the navigation view model through
 * BottomNavigationActivity_MembersInjector, and last this class's own productDetailPageLauncher.
 */
package com.evdarex.pro;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.bottomnavigation.BottomNavigationViewModel;
import com.evdarex.pro.app.login.IsAuthenticated;
import com.evdarex.pro.app.productdetails.ProductDetailPageLauncher;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsActivityForCompletedOrder_MembersInjector implements MembersInjector<OrderDetailsActivityForCompletedOrder> {
  // Providers are stored unresolved. Whether get() returns a new or a shared instance depends on
  // how each one is bound.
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

  private final Provider<ProductDetailPageLauncher> productDetailPageLauncherProvider;

  // All fifteen parameters have different Provider types, so passing them in the wrong order fails
  // to compile rather than injecting the wrong value.
  public OrderDetailsActivityForCompletedOrder_MembersInjector(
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
      Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider,
      Provider<ProductDetailPageLauncher> productDetailPageLauncherProvider) {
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
    this.productDetailPageLauncherProvider = productDetailPageLauncherProvider;
  }

  // Static factory typed as the MembersInjector interface. It only forwards the same arguments, in
  // the same order, to the constructor.
  public static MembersInjector<OrderDetailsActivityForCompletedOrder> create(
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
      Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider,
      Provider<ProductDetailPageLauncher> productDetailPageLauncherProvider) {
    return new OrderDetailsActivityForCompletedOrder_MembersInjector(analyticsProvider, preferencesProvider, serviceConfigProvider, govtImposedFeeFlagEnablerProvider, evdarexServiceTypeProvider, requestReviewProvider, isAuthenticatedProvider, gatedFeatureHandlerProvider, remoteConfigHelperProvider, appUpdateCheckerProvider, lyticsAnalyticsHelperProvider, userRepositoryProvider, signOutServiceProvider, bottomNavigationViewModelProvider, productDetailPageLauncherProvider);
  }

  // Each provider's get() is called once per injection, in the order listed. If one throws, the
  // members before it are already set and those after it stay unset.
  @Override
  public void injectMembers(OrderDetailsActivityForCompletedOrder instance) {
    // The base activity's members are set through static helpers on its own injector, so each
    // subclass injector sets them the same way.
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
    // The user repository and sign-out provider are also assigned through setters in the
    // activity's init_ step. Whichever assignment runs later on the instance decides the value it
    // holds.
    BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider.get());
    // The navigation view model is set through BottomNavigationActivity's helper, before this
    // class's own member.
    BottomNavigationActivity_MembersInjector.injectBottomNavigationViewModel(instance, bottomNavigationViewModelProvider.get());
    injectProductDetailPageLauncher(instance, productDetailPageLauncherProvider.get());
  }

  // Public and static, so the member can be set without building a whole injector, in the same way
  // that injectMembers uses the base helpers.
  public static void injectProductDetailPageLauncher(
      OrderDetailsActivityForCompletedOrder instance,
      ProductDetailPageLauncher productDetailPageLauncher) {
    // A direct field write, which needs the field to be visible from this package. A null argument
    // is stored as given.
    instance.productDetailPageLauncher = productDetailPageLauncher;
  }
}
