/*
 * Contributes the app-wide Dagger bindings to AppScope. Service environment types are read from
 * preferences and chained: the AEM type is derived from the Evdarex type, and the AEM auth header
 * comes from the AEM type and feeds the OkHttp client behind the AEM Picasso. Firebase Remote
 * Config, Vibes, the feature toggles and AccountHelper are singletons. Other bindings are
 * unscoped, so their provider runs again on every injection, including the login, pickup-store and
 * cart flags, which are read at that moment.
 */
package com.evdarex.pro.di

import android.app.Application
import android.content.Context
import androidx.core.os.LocaleListCompat
import com.evdarex.ServicesLocaleProvider
import com.evdarex.dictionary.AemServiceType
import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.dictionary.RevTraxServiceType
import com.evdarex.enhancedorderhistory.analytics.RecentOrdersAnalyticsUsecase
import com.evdarex.featureFlags.featureflags.MessageCenterFeatureFlag
import com.evdarex.featureFlags.featureflags.RunTimeAirshipMessageCenterFeatureFlag
import com.evdarex.pro.ProBuyPlusApplication_
import com.evdarex.pro.analytics.AirshipAnalyticsHelper
import com.evdarex.pro.analytics.AirshipAnalyticsManager
import com.evdarex.pro.analytics.Analytics
import com.evdarex.pro.analytics.AnalyticsHelper
import com.evdarex.pro.analytics.AnalyticsHelperImpl
import com.evdarex.pro.analytics.Analytics_
import com.evdarex.pro.analytics.CategoryAnalyticsRepository
import com.evdarex.pro.analytics.LogAnalyticsUseCase
import com.evdarex.pro.analytics.SharedPrefCategoryAnalyticsRepository
import com.evdarex.pro.app.account.AccountHelper
import com.evdarex.pro.app.account.AccountHelperImpl
import com.evdarex.pro.bid.core.GetStringDatasource
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.data.RealmSecureDatabaseHelper_
import com.evdarex.pro.data.SecureDatabaseHelper
import com.evdarex.pro.network.ServiceConfigProvider
import com.evdarex.pro.provider.EvdarexServicesLocaleProvider
import com.evdarex.pro.provider.bid.AppLogAnalyticsUsecase
import com.evdarex.pro.provider.signin.SignInServiceProvider
import com.evdarex.pro.provider.signin.SignInServiceProviderImpl_
import com.evdarex.pro.provider.signin.SignOutServiceProvider
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_
import com.evdarex.pro.repository.user.UserRepository
import com.evdarex.pro.util.AccountPreferences_
import com.evdarex.pro.util.AppPreferences_
import com.evdarex.pro.util.AppUpdateChecker
import com.evdarex.pro.util.AppUpdateChecker_
import com.evdarex.pro.util.RemoteConfigHelper
import com.evdarex.pro.util.UrlWithAuthLauncher
import com.evdarex.pro.util.UrlWithJwtAuthLauncher
import com.evdarex.promotions.service.PromotionServicesGenerator
import com.evdarex.remoteconfig.RemoteConfig
import com.evdarex.storelocator.core.PickupStoreDatasource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.vibes.vibes.Vibes
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@ContributesTo(AppScope::class)
class AppModule {

  /**
   * The real graph; the Bid and Category modules build their fake components when this is true.
   */
  @Provides
  @Singleton
  fun provideFeatureToggles(): FeatureToggles = object : FeatureToggles {
    // Fixed to false in this binding.
    override val isFakeComponentsEnabled: Boolean = false
  }

  /**
   * Any request for a Context gets the Application itself.
   */
  @Provides
  fun provideContext(app: Application): Context = app

  /**
   * Scoped, so every consumer of the named "cacheDir" file gets the same File object.
   */
  @Provides
  @Singleton
  @Named("cacheDir")
  fun cacheDir(app: Application): File = app.cacheDir

  @Provides
  fun provideAppPreferences(app: Application): AppPreferences_ = AppPreferences_(app)

  @Provides
  fun provideAccountPreferences(app: Application): AccountPreferences_ = AccountPreferences_(app)

  /**
   * Read from preferences on every injection, so a choice made in the QA dashboard reaches the
   * objects created after it.
   */
  @Provides
  fun provideEvdarexServiceType(appPreferences: AppPreferences_): EvdarexServiceType =
      EvdarexServiceType.getValueOrDefault(appPreferences.selectedEvdarexServiceType().get())

  /**
   * Uses the stored name, or the default type's name when none is stored; a stored name that
   * matches no constant makes valueOf throw IllegalArgumentException.
   */
  @Provides
  fun provideRevTraxServiceType(preferences: Preferences): RevTraxServiceType =
      RevTraxServiceType.valueOf(preferences.app.selectedRevTraxServiceType()
          .getOr(RevTraxServiceType.getDefaultServiceType().name))

  /**
   * Follows the Evdarex type, so a change to the stored Evdarex choice also changes the AEM type
   * for objects injected after it.
   */
  @Provides
  fun provideAemServiceType(evdarexServiceType: EvdarexServiceType): AemServiceType =
      PromotionServicesGenerator.evdarexServiceTypeToAemServiceType(evdarexServiceType)

  /**
   * The header text comes from the selected AEM type; this binding holds no value of its own.
   */
  @Provides
  @Named("AemBasicAuthHeader")
  fun getImageBasicAuthHeader(aemServiceType: AemServiceType): String =
      aemServiceType.endPointBasicAuthHeader

  /**
   * The client for AEM content images: every request carries the AEM basic-auth header.
   */
  @Provides
  fun provideOkHttpClient(@Named("AemBasicAuthHeader") basicAuthHeader: String): OkHttpClient =
      OkHttpClient.Builder()
          .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("Authorization", basicAuthHeader)
                .build())
          }
          .build()

  /**
   * Unscoped, so each injection builds a new Picasso on top of the client above.
   */
  @Provides
  @Named("AemPicasso")
  fun provideAemPicasso(okHttpClient: OkHttpClient, app: Application): Picasso =
      Picasso.Builder(app)
          .downloader(OkHttp3Downloader(okHttpClient))
          .build()

  /**
   * The language of the promotions content (content/promos/pro/{language}.json).
   */
  @Provides
  @Named("language")
  fun provideDefaultlanguage(app: Application): String =
      (LocaleListCompat.wrap(app.resources.configuration.locales)[0] ?: java.util.Locale.ENGLISH).language

  /**
   * Scoped, so the fetch interval is set once. 900 seconds means a new fetch is allowed at most
   * every 15 minutes. The settings are applied asynchronously and the instance is returned at
   * once.
   */
  @Provides
  @Singleton
  fun initializeFirebaseRemoteConfig(): FirebaseRemoteConfig {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(900)
        .build())
    return remoteConfig
  }

  /**
   * Vibes is initialised with the application instance from ProBuyPlusApplication_ before
   * getInstance is read. Because the binding is scoped, this happens at most once per component.
   */
  @Provides
  @Singleton
  fun provideVibesInstance(): Vibes {
    Vibes.initialize(ProBuyPlusApplication_.getInstance())
    return Vibes.getInstance()
  }

  /**
   * The instance comes from AppUpdateChecker_.getInstance_, not from a constructor.
   */
  @Provides
  fun provideAppUpdateChecker(app: Application): AppUpdateChecker = AppUpdateChecker_.getInstance_(app)

  /**
   * The instance comes from Analytics_.getInstance_, and provideAnalyticsUsecase uses it too.
   */
  @Provides
  fun provideAnalytics(app: Application): Analytics = Analytics_.getInstance_(app)

  /**
   * Builds a new AppLogAnalyticsUsecase for LogAnalyticsUseCase on each injection.
   */
  @Provides
  fun provideAnalyticsUsecase(app: Application, analytics: Analytics): LogAnalyticsUseCase =
      AppLogAnalyticsUsecase(analytics, app)

  /**
   * The checkout and recent-orders analytics interfaces get an AppLogAnalyticsUsecase resolved
   * from the graph, not the one built in provideAnalyticsUsecase.
   */
  @Provides
  fun provideAnalyticsCheckoutAnalyticsUsecase(analyticsUsecase: AppLogAnalyticsUsecase): CheckoutAnalyticsUsecase =
      analyticsUsecase

  @Provides
  fun provideAnalyticsRecentOrdersAnalyticsUsecase(analyticsUsecase: AppLogAnalyticsUsecase): RecentOrdersAnalyticsUsecase =
      analyticsUsecase

  @Provides
  fun provideAnalyticsHelper(analyticsHelper: AnalyticsHelperImpl): AnalyticsHelper = analyticsHelper

  @Provides
  fun provideAirshipAnalyticsHelper(airshipAnalyticsManager: AirshipAnalyticsManager): AirshipAnalyticsHelper =
      airshipAnalyticsManager

  @Provides
  fun provideCategoryAnalyticsRepository(app: Application): CategoryAnalyticsRepository =
      SharedPrefCategoryAnalyticsRepository(app)

  /**
   * Scoped, so AccountHelper resolves to one AccountHelperImpl for the whole component.
   */
  @Provides
  @Singleton
  fun provideAccountHelper(impl: AccountHelperImpl): AccountHelper = impl

  @Provides
  fun provideSecureDatabaseHelper(app: Application): SecureDatabaseHelper = RealmSecureDatabaseHelper_.getInstance_(app)

  @Provides
  fun provideSignInServiceProvider(app: Application): SignInServiceProvider = SignInServiceProviderImpl_.getInstance_(app)

  @Provides
  fun provideSignOutServiceProvider(app: Application): SignOutServiceProvider = SignOutServiceProviderImpl_.getInstance_(app)

  /**
   * The default locale list is read each time this provider runs and passed in with the remote
   * config helper.
   */
  @Provides
  fun provideServicesLocaleProvider(remoteConfigHelper: RemoteConfigHelper): ServicesLocaleProvider =
      EvdarexServicesLocaleProvider(LocaleListCompat.getDefault(), remoteConfigHelper)

  @Provides
  fun provideMessageCenterFeatureFlag(remoteConfig: RemoteConfig): MessageCenterFeatureFlag =
      RunTimeAirshipMessageCenterFeatureFlag(remoteConfig)

  @Provides
  fun UrlWithAuthLauncher(serviceConfigProvider: ServiceConfigProvider): UrlWithAuthLauncher =
      UrlWithJwtAuthLauncher(serviceConfigProvider)

  @Provides
  fun GetStringUsecase(app: Application): GetStringUsecase = GetStringDatasource(app)

  /**
   * Reads currentUser at injection time; a Boolean injected before sign-in or sign-out does not
   * change afterwards.
   */
  @Provides
  @Named("IsLoggedIn")
  fun provideIsLoggedIn(userRepository: UserRepository): Boolean = userRepository.currentUser != null

  /**
   * True when the pickup store datasource holds a value at the moment of injection.
   */
  @Provides
  @Named("HasPickupStore")
  fun provideHasPickupStore(pickupStoreDatasource: PickupStoreDatasource): Boolean =
      pickupStoreDatasource.value != null

  /**
   * A cart flag that was never stored counts as false.
   */
  @Provides
  @Named("CartHasItems")
  fun provideCartHasItems(preferences: Preferences): Boolean =
      preferences.app.cartHasItems().getOr(false)
}
