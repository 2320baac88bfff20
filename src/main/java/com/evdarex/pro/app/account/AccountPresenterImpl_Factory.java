/*
 * Creates AccountPresenterImpl objects in two stages. get first pulls one value from each of
 * sixteen providers and passes them to the constructor through newInstance. It then sets three
 * more fields, the message center flag, the browser navigator and the preferences, using the
 * static methods of AccountPresenterImpl_MembersInjector. The nineteen providers are kept from
 * construction and nothing is fetched until get runs. Because those three fields are set only
 * after the constructor returns, code that builds the presenter through newInstance alone gets an
 * object with those three members not yet injected.
 */
package com.evdarex.pro.app.account;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evdarex.base.navigate.NavigateToBrowser;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper;
import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag;
import com.evdarex.featureFlags.featureflags.MessageCenterFlag;
import com.evdarex.pro.analytics.AnalyticsHelper;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.network.authentication.TokenFetcher;
import com.evdarex.pro.provider.signin.SignInServiceProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.registration.feature.visibility.RegistrationFeatureDisplayRule;
import com.evdarex.pro.registration.feature.visibility.RegistrationFlagDisplayRule;
import com.evdarex.pro.repository.stores.StoreRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.IdentityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenterImpl_Factory implements Factory<AccountPresenterImpl> {
  /**
   * The first sixteen provider fields feed the constructor, in the same order as the parameters of
   * newInstance.
   */
  private final Provider<SignInServiceProvider> signInServiceProvider;

  private final Provider<SignOutServiceProvider> signOutServiceProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<TokensDataSource> tokensDataSourceProvider;

  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  private final Provider<AccountHelper> accountHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<TokenFetcher> tokenFetcherProvider;

  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;

  private final Provider<RegistrationFlagDisplayRule> registrationFlagDisplayRuleProvider;

  private final Provider<RegistrationFeatureDisplayRule> registrationFeatureDisplayRuleProvider;

  /**
   * Feeds the constructor parameter named proHistoryAggregatorWrapper in newInstance.
   */
  private final Provider<ProHistoryAggregatorWrapper> orderHistoryWrapperProvider;

  private final Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureProvider;

  /**
   * This and the two fields below are not constructor inputs; get uses them only after the
   * presenter exists, to set its fields directly.
   */
  private final Provider<MessageCenterFlag> messageCenterFeatureFlagProvider;

  private final Provider<NavigateToBrowser> navigateToBrowserProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only stores the providers, so any failure inside a provider shows up at the first get, not
   * here.
   */
  public AccountPresenterImpl_Factory(Provider<SignInServiceProvider> signInServiceProvider,
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<TokensDataSource> tokensDataSourceProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<AccountHelper> accountHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<TokenFetcher> tokenFetcherProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider,
      Provider<RegistrationFlagDisplayRule> registrationFlagDisplayRuleProvider,
      Provider<RegistrationFeatureDisplayRule> registrationFeatureDisplayRuleProvider,
      Provider<ProHistoryAggregatorWrapper> orderHistoryWrapperProvider,
      Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureProvider,
      Provider<MessageCenterFlag> messageCenterFeatureFlagProvider,
      Provider<NavigateToBrowser> navigateToBrowserProvider,
      Provider<Preferences> preferencesProvider) {
    this.signInServiceProvider = signInServiceProvider;
    this.signOutServiceProvider = signOutServiceProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.identityManagerProvider = identityManagerProvider;
    this.tokensDataSourceProvider = tokensDataSourceProvider;
    this.evdarexServiceTypeProvider = evdarexServiceTypeProvider;
    this.accountHelperProvider = accountHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.tokenFetcherProvider = tokenFetcherProvider;
    this.gatedFeatureHandlerProvider = gatedFeatureHandlerProvider;
    this.registrationFlagDisplayRuleProvider = registrationFlagDisplayRuleProvider;
    this.registrationFeatureDisplayRuleProvider = registrationFeatureDisplayRuleProvider;
    this.orderHistoryWrapperProvider = orderHistoryWrapperProvider;
    this.enhancedOrderHistoryFeatureProvider = enhancedOrderHistoryFeatureProvider;
    this.messageCenterFeatureFlagProvider = messageCenterFeatureFlagProvider;
    this.navigateToBrowserProvider = navigateToBrowserProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccountPresenterImpl get() {
    // Calls each constructor provider once per get, left to right, so every get returns a new
    // presenter. The sixteen parameter types are all different, so putting the arguments in the
    // wrong order would not compile.
    AccountPresenterImpl instance = newInstance(signInServiceProvider.get(), signOutServiceProvider.get(), storeRepositoryProvider.get(), userRepositoryProvider.get(), identityManagerProvider.get(), tokensDataSourceProvider.get(), evdarexServiceTypeProvider.get(), accountHelperProvider.get(), analyticsHelperProvider.get(), firebaseCrashlyticsProvider.get(), tokenFetcherProvider.get(), gatedFeatureHandlerProvider.get(), registrationFlagDisplayRuleProvider.get(), registrationFeatureDisplayRuleProvider.get(), orderHistoryWrapperProvider.get(), enhancedOrderHistoryFeatureProvider.get());
    // Runs after construction, so AccountPresenterImpl's constructor cannot rely on the message
    // center flag, the browser navigator or the preferences; they get their provider values only
    // here.
    AccountPresenterImpl_MembersInjector.injectMessageCenterFeatureFlag(instance, messageCenterFeatureFlagProvider.get());
    AccountPresenterImpl_MembersInjector.injectNavigateToBrowser(instance, navigateToBrowserProvider.get());
    AccountPresenterImpl_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Only at this point are all nineteen dependencies in place.
    return instance;
  }

  /**
   * Static entry point that takes the same nineteen providers, in the same order, as the
   * constructor.
   */
  public static AccountPresenterImpl_Factory create(
      Provider<SignInServiceProvider> signInServiceProvider,
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IdentityManager> identityManagerProvider,
      Provider<TokensDataSource> tokensDataSourceProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<AccountHelper> accountHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<TokenFetcher> tokenFetcherProvider, Provider<GatedFeatureHandler> gatedFeatureHandlerProvider,
      Provider<RegistrationFlagDisplayRule> registrationFlagDisplayRuleProvider,
      Provider<RegistrationFeatureDisplayRule> registrationFeatureDisplayRuleProvider,
      Provider<ProHistoryAggregatorWrapper> orderHistoryWrapperProvider,
      Provider<EnhancedOrderHistoryFeatureFlag> enhancedOrderHistoryFeatureProvider,
      Provider<MessageCenterFlag> messageCenterFeatureFlagProvider,
      Provider<NavigateToBrowser> navigateToBrowserProvider, Provider<Preferences> preferencesProvider) {
    return new AccountPresenterImpl_Factory(signInServiceProvider, signOutServiceProvider, storeRepositoryProvider, userRepositoryProvider, identityManagerProvider, tokensDataSourceProvider, evdarexServiceTypeProvider, accountHelperProvider, analyticsHelperProvider, firebaseCrashlyticsProvider, tokenFetcherProvider, gatedFeatureHandlerProvider, registrationFlagDisplayRuleProvider, registrationFeatureDisplayRuleProvider, orderHistoryWrapperProvider, enhancedOrderHistoryFeatureProvider, messageCenterFeatureFlagProvider, navigateToBrowserProvider, preferencesProvider);
  }

  /**
   * Runs only the constructor, with sixteen ready values. A caller using it directly must still
   * apply the three AccountPresenterImpl_MembersInjector methods, as get does, before the
   * presenter is complete.
   */
  public static AccountPresenterImpl newInstance(SignInServiceProvider signInServiceProvider,
      SignOutServiceProvider signOutServiceProvider, StoreRepository storeRepository,
      UserRepository userRepository, IdentityManager identityManager,
      TokensDataSource tokensDataSource, EvdarexServiceType evdarexServiceType,
      AccountHelper accountHelper, AnalyticsHelper analyticsHelper,
      FirebaseCrashlytics firebaseCrashlytics, TokenFetcher tokenFetcher,
      GatedFeatureHandler gatedFeatureHandler,
      RegistrationFlagDisplayRule registrationFlagDisplayRule,
      RegistrationFeatureDisplayRule registrationFeatureDisplayRule,
      ProHistoryAggregatorWrapper proHistoryAggregatorWrapper,
      EnhancedOrderHistoryFeatureFlag enhancedOrderHistoryFeatureFlag) {
    return new AccountPresenterImpl(signInServiceProvider, signOutServiceProvider, storeRepository, userRepository, identityManager, tokensDataSource, evdarexServiceType, accountHelper, analyticsHelper, firebaseCrashlytics, tokenFetcher, gatedFeatureHandler, registrationFlagDisplayRule, registrationFeatureDisplayRule, proHistoryAggregatorWrapper, enhancedOrderHistoryFeatureFlag);
  }
}
