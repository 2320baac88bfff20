/*
 * Fills a ColorToolkitActivity's dependencies from seven Providers. create and the constructor
 * only store the providers. injectMembers calls get on each provider once per injection, in this
 * order: base-class members through BaseActivity_MembersInjector helpers, the two preference
 * fields by direct assignment, and the view model last. injectViewModel sets only the view model
 * from a value the caller supplies.
 */
package com.evdarex.pro;

import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.app.color.ColorToolkitViewModel;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.AppUpdateChecker;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class ColorToolkitActivity_MembersInjector implements MembersInjector<ColorToolkitActivity> {
  /**
   * One provider per injected member, kept so each injection can call get afresh.
   */
  public final Provider<Analytics> analyticsProvider;

  public final Provider<AppUpdateChecker> appUpdateCheckerProvider;

  public final Provider<AccountPreferences_> accountPreferencesProvider;

  public final Provider<AppPreferences_> appPreferencesProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SignOutServiceProvider> signOutServiceProvider;

  public final Provider<ColorToolkitViewModel> viewModelProvider;

  public ColorToolkitActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<AppUpdateChecker> appUpdateCheckerProvider,
      Provider<AccountPreferences_> accountPreferencesProvider,
      Provider<AppPreferences_> appPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<ColorToolkitViewModel> viewModelProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appUpdateCheckerProvider = appUpdateCheckerProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.signOutServiceProvider = signOutServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that returns the same object as the constructor.
   */
  public static MembersInjector<ColorToolkitActivity> create(Provider<Analytics> analyticsProvider,
      Provider<AppUpdateChecker> appUpdateCheckerProvider,
      Provider<AccountPreferences_> accountPreferencesProvider,
      Provider<AppPreferences_> appPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<ColorToolkitViewModel> viewModelProvider) {
    return new ColorToolkitActivity_MembersInjector(analyticsProvider, appUpdateCheckerProvider, accountPreferencesProvider, appPreferencesProvider, userRepositoryProvider, signOutServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ColorToolkitActivity instance) {
    // Whether each get returns a new or a shared instance depends on the scope of that binding in
    // the Dagger graph.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateCheckerProvider.get());
    // The preference fields are assigned directly, while analytics, the update checker, the user
    // repository and the sign-out provider go through the base-class helper methods.
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider.get());
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets only the view model and does not touch the other six members.
   */
  public static void injectViewModel(ColorToolkitActivity instance,
      ColorToolkitViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
