/*
 * Supplies live service settings to network code, bound by Anvil at app scope. Each getter asks
 * its provider or data source again on every access, so the values follow changes to the base URL,
 * environment, locale and stored tokens instead of being fixed at construction. Cookies are the
 * ones the cookie jar holds for the current base URL.
 */
package com.evdarex.pro.network

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource
import com.squareup.anvil.annotations.ContributesBinding

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import okhttp3.Authenticator
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@ContributesBinding(AppScope::class)
class NetworkServiceConfigProvider @Inject constructor(
    @Named("baseUrl") private val baseUrlProvider: Provider<String>,
    @Named("environmentName") private val environmentNameProvider: Provider<String>,
    @Named("apiKey") private val apiKeyProvider: Provider<String>,
    private val cookieJar: CookieJar,
    override val authenticator: Authenticator,
    private val localeProvider: Provider<Locale>,
    private val tokensDataSource: AuthenticationTokensDatasource
) : ServiceConfigProvider {

    override val environmentName: String
        get() {
        return environmentNameProvider.get()
    }

    override val baseUrl: String
        get() {
        return baseUrlProvider.get()
    }

    override val apiKey: String
        get() {
        return apiKeyProvider.get()
    }

    override val cookies: List<Cookie>
        get() {
        // This throws NullPointerException when baseUrl does not parse as an http or https URL,
        // for example a scheme-less string such as localhost.
        val url = baseUrl.toHttpUrlOrNull()!!
        return cookieJar.loadForRequest(url)
    }

    override val locale: Locale
        get() {
        return localeProvider.get()
    }

    /**
     * Each token getter fetches the token set again, so reading JWTToken and then WCToken may see
     * two different snapshots if the tokens change in between.
     */
    override val JWTToken: String
        get() {
        val authenticationTokens = tokensDataSource.get()
        return authenticationTokens.jwt
    }

    /**
     * Unlike JWTToken, both WC tokens are nullable, so callers must handle a missing value.
     */
    override val WCToken: String?
        get() {
        val authenticationTokens = tokensDataSource.get()
        return authenticationTokens.wc
    }

    override val WCTrustedToken: String?
        get() {
        val authenticationTokens = tokensDataSource.get()
        return authenticationTokens.wct
    }
}
