package com.evdarex.pro.network

import java.util.Locale

import okhttp3.Authenticator
import okhttp3.Cookie

/**
 * Every value is fixed except the environment name, which defaults to "FAKE".
 */
class DefaultServiceConfigProvider(val envName: String = "FAKE") : ServiceConfigProvider {
    /**
     * Read on each call, so a change to the default locale is picked up.
     */
    override fun getLocale(): Locale = Locale.getDefault()

    override fun getJWTToken(): String {
        return "FakeJWTToken"
    }

    override fun getBaseUrl(): String {
        return "http://localhost"
    }

    override fun getApiKey(): String {
        return "FakeapiKey"
    }

    override fun getWCToken(): String {
        return "FakeWCToken"
    }

    override fun getWCTrustedToken(): String {
        return "FakeWCTrustedToken"
    }

    /**
     * OkHttp's NONE authenticator never answers a 401 challenge.
     */
    override fun getAuthenticator(): Authenticator {
        return Authenticator.NONE
    }

    override fun getCookies(): List<Cookie> {
        return listOf()
    }

    override fun getEnvironmentName(): String {
        return envName
    }
}
