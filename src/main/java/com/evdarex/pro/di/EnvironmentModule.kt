/*
 * Builds the environment bindings for the app graph. The selected service type is read from app
 * preferences, and the base URL, environment name, API key and Gigya configuration are all derived
 * from it. Only the cookie jar is scoped, so the service type and the values derived from it are
 * recomputed from preferences on each injection.
 */
package com.evdarex.pro.di

import android.app.Application
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.gigya.GigyaConfiguration
import com.evdarex.pro.data.datasource.TokensDataSource
import com.evdarex.pro.data.datasource.TokensDataSourceImpl_
import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource
import com.evdarex.pro.util.InterSessionCookieJar
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.CookieJar

@Module
@ContributesTo(AppScope::class)
class EnvironmentModule {

  @Provides
  fun provideTokensDataSource(app: Application): TokensDataSource = TokensDataSourceImpl_.getInstance_(app)

  /**
   * Both token interfaces come from the same factory call, so TokensDataSourceImpl_ has to satisfy
   * both types.
   */
  @Provides
  fun provideAuthenticationDataSource(app: Application): AuthenticationTokensDatasource = TokensDataSourceImpl_.getInstance_(app)

  /**
   * Singleton so every consumer shares one jar: cookies are held in the in-memory set cache and
   * persisted through SharedPreferences.
   */
  @Provides
  @Singleton
  fun provideCookieJar(application: Application): CookieJar =
      InterSessionCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(application))

  @Provides
  fun provideServiceType(preferences: Preferences): EvdarexServiceType =
      EvdarexServiceType.getValueOrDefault(preferences.app
          .selectedEvdarexServiceType()
          .get())

  @Provides
  @Named("baseUrl")
  fun baseUrl(evdarexServiceType: EvdarexServiceType): String = evdarexServiceType.baseUrl

  @Provides
  @Named("environmentName")
  fun environmentName(evdarexServiceType: EvdarexServiceType): String = evdarexServiceType.name

  @Provides
  @Named("apiKey")
  fun apiKey(evdarexServiceType: EvdarexServiceType): String = evdarexServiceType.apiKey

  /**
   * Kotlin's toBoolean is true only for "true" in any letter case: "TRUE" gives English, while
   * "yes" keeps the device default.
   */
  @Provides
  fun locale(remoteConfig: RemoteConfig): Locale =
      if (remoteConfig.getString("disable_spanish_services").toBoolean()) {
        Locale.ENGLISH
      } else {
        Locale.getDefault()
      }

  @Provides
  fun gigyaConfig(evdarexServiceType: EvdarexServiceType): GigyaConfiguration =
      evdarexServiceType.getGigyaConfig()
}
