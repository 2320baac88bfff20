/*
 * Builds a ServiceConfigProvider on demand from the BidModule and six injected dependencies. The
 * constructor or create() stores one Provider per dependency. Each get() call asks every provider
 * for a value and passes the six values to the module's ServiceConfigProvider method through the
 * static helper, which rejects a null result. Nothing is cached here, so each get() call asks the
 * module again, and what the providers hand out depends on their own scoping.
 */
package com.evdarex.pro.provider.bid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evdarex.pro.bid.core.ServiceConfigProvider;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.provider.util.TokenAuthenticator;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.CookieHandler;


@SuppressWarnings("all")
public final class BidModule_ServiceConfigProviderFactory implements Factory<ServiceConfigProvider> {
  /**
   * Module whose ServiceConfigProvider method does the actual construction; it is called on every
   * get().
   */
  public final BidModule module;

  /**
   * The six provider fields are stored as given with no null checks, so a null provider only fails
   * when get() dereferences it.
   */
  public final Provider<AppPreferences_> appPreferencesProvider;

  public final Provider<CookieHandler> cookieHandlerProvider;

  public final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public final Provider<TokensDataSource> tokensDataSourceProvider;

  public final Provider<CiamServiceHelper> ciamServiceHelperProvider;

  /**
   * Takes the module and then the providers in the same order the module method expects its
   * arguments.
   */
  public BidModule_ServiceConfigProviderFactory(BidModule module,
      Provider<AppPreferences_> appPreferencesProvider,
      Provider<CookieHandler> cookieHandlerProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<TokensDataSource> tokensDataSourceProvider,
      Provider<CiamServiceHelper> ciamServiceHelperProvider) {
    // Fields are public and final, so callers can read the module and providers but cannot replace
    // them after construction.
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.cookieHandlerProvider = cookieHandlerProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.tokensDataSourceProvider = tokensDataSourceProvider;
    this.ciamServiceHelperProvider = ciamServiceHelperProvider;
  }

  @Override
  public ServiceConfigProvider get() {
    // Dependencies are resolved one after another in argument order, before the module is called.
    // If one provider throws, the ones after it are never asked.
    return ServiceConfigProvider(module, appPreferencesProvider.get(), cookieHandlerProvider.get(), tokenAuthenticatorProvider.get(), firebaseRemoteConfigProvider.get(), tokensDataSourceProvider.get(), ciamServiceHelperProvider.get());
  }

  /**
   * Lets callers that already hold the instances skip the Provider wrappers. The arguments go to
   * the module unchanged.
   */
  public static ServiceConfigProvider ServiceConfigProvider(BidModule instance,
      AppPreferences_ appPreferences, CookieHandler cookieHandler,
      TokenAuthenticator tokenAuthenticator, FirebaseRemoteConfig firebaseRemoteConfig,
      TokensDataSource tokensDataSource, CiamServiceHelper ciamServiceHelper) {
    // A null ServiceConfigProvider from the module is rejected here.
    return Preconditions.checkNotNullFromProvides(instance.ServiceConfigProvider(appPreferences, cookieHandler, tokenAuthenticator, firebaseRemoteConfig, tokensDataSource, ciamServiceHelper));
  }

  /**
   * Only stores the providers. None is invoked until get().
   */
  public static BidModule_ServiceConfigProviderFactory create(BidModule module,
      Provider<AppPreferences_> appPreferencesProvider,
      Provider<CookieHandler> cookieHandlerProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<TokensDataSource> tokensDataSourceProvider,
      Provider<CiamServiceHelper> ciamServiceHelperProvider) {
    // Same as calling the constructor directly; the arguments keep their order, which is the order
    // get() later resolves them in.
    return new BidModule_ServiceConfigProviderFactory(module, appPreferencesProvider, cookieHandlerProvider, tokenAuthenticatorProvider, firebaseRemoteConfigProvider, tokensDataSourceProvider, ciamServiceHelperProvider);
  }
}
