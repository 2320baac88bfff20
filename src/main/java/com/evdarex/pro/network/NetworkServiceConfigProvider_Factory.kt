/*
 * Creates NetworkServiceConfigProvider objects for Dagger. The constructor stores seven providers,
 * and get() forwards them to newInstance, which calls the real constructor. create() is the static
 * entry point that the dependency graph uses to build this factory. The factory keeps no built
 * instance, so each get() call returns a new NetworkServiceConfigProvider.
 */
package com.evdarex.pro.network

import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource
import dagger.internal.Factory
import java.util.Locale
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import okhttp3.Authenticator
import okhttp3.CookieJar

class NetworkServiceConfigProvider_Factory(
  private val baseUrl: Provider<String>,
  private val environmentName: Provider<String>,
  private val apiKey: Provider<String>,
  private val cookieJar: Provider<CookieJar>,
  private val authenticator: Provider<Authenticator>,
  private val locale: Provider<Locale>,
  private val tokensDataSource: Provider<AuthenticationTokensDatasource>
) : Factory<NetworkServiceConfigProvider> {

  /**
   * baseUrl, environmentName, apiKey and locale are passed on as Provider objects, so the built
   * object decides when to read them. cookieJar, authenticator and tokensDataSource are resolved
   * here, once per get().
   */
  override fun get(): NetworkServiceConfigProvider =
    newInstance(baseUrl, environmentName, apiKey, cookieJar.get(), authenticator.get(), locale, tokensDataSource.get())

  companion object {
    @JvmStatic
    fun create(
      baseUrl: Provider<String>,
      environmentName: Provider<String>,
      apiKey: Provider<String>,
      cookieJar: Provider<CookieJar>,
      authenticator: Provider<Authenticator>,
      locale: Provider<Locale>,
      tokensDataSource: Provider<AuthenticationTokensDatasource>
    ): NetworkServiceConfigProvider_Factory =
      NetworkServiceConfigProvider_Factory(baseUrl, environmentName, apiKey, cookieJar, authenticator, locale, tokensDataSource)

    @JvmStatic
    fun newInstance(
      baseUrl: Provider<String>,
      environmentName: Provider<String>,
      apiKey: Provider<String>,
      cookieJar: CookieJar,
      authenticator: Authenticator,
      locale: Provider<Locale>,
      tokensDataSource: AuthenticationTokensDatasource
    ): NetworkServiceConfigProvider =
      NetworkServiceConfigProvider(baseUrl, environmentName, apiKey, cookieJar, authenticator, locale, tokensDataSource)
  }
}
