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

/**
 * Settings come from Providers read on every call, so values that change at runtime are seen
 * without rebuilding this object.
 */
@ContributesBinding(AppScope::class)
class NetworkServiceConfigProvider @Inject constructor(
    @Named("baseUrl") private val baseUrlProvider: Provider<String>,
    @Named("environmentName") private val environmentNameProvider: Provider<String>,
    @Named("apiKey") private val apiKeyProvider: Provider<String>,
    private val cookieJar: CookieJar,
    private val authenticator: Authenticator,
    private val localeProvider: Provider<Locale>,
    private val tokensDataSource: AuthenticationTokensDatasource
) : ServiceConfigProvider {

    override fun getEnvironmentName(): String {
        return environmentNameProvider.get()
    }

    override fun getAuthenticator(): Authenticator {
        return authenticator
    }

    override fun getBaseUrl(): String {
        return baseUrlProvider.get()
    }

    override fun getApiKey(): String {
        return apiKeyProvider.get()
    }

    override fun getCookies(): List<Cookie> {
        // Throws if the base URL does not parse as an HTTP URL.
        val url = getBaseUrl().toHttpUrlOrNull()!!
        return cookieJar.loadForRequest(url)
    }

    override fun getLocale(): Locale {
        return localeProvider.get()
    }

    override fun getJWTToken(): String {
        // Each token getter reads the data source separately, so a refresh between calls can yield
        // tokens from different sets.
        val authenticationTokens = tokensDataSource.get()
        return authenticationTokens.jwt
    }

    override fun getWCToken(): String {
        val authenticationTokens = tokensDataSource.get()
        return authenticationTokens.wc
    }

    override fun getWCTrustedToken(): String {
        val authenticationTokens = tokensDataSource.get()
        return authenticationTokens.wct
    }
}
