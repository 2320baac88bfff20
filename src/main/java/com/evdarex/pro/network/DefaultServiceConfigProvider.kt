/*
 * Provides fixed service settings: constant token and key strings, a localhost base URL, no
 * cookies, and Authenticator.NONE, which never retries a challenge. Only the environment name
 * varies, and it defaults to FAKE.
 */
package com.evdarex.pro.network

import java.util.Locale

import okhttp3.Authenticator
import okhttp3.Cookie

class DefaultServiceConfigProvider(val envName: String = "FAKE") : ServiceConfigProvider {
    /**
     * The locale is read on each access, so it follows changes to the JVM default.
     */
    override val locale: Locale get() = Locale.getDefault()

    override val JWTToken: String
        get() {
        return "FakeJWTToken"
    }

    override val baseUrl: String
        get() {
        return "http://localhost"
    }

    override val apiKey: String
        get() {
        return "FakeapiKey"
    }

    override val WCToken: String
        get() {
        return "FakeWCToken"
    }

    override val WCTrustedToken: String
        get() {
        return "FakeWCTrustedToken"
    }

    override val authenticator: Authenticator
        get() {
        return Authenticator.NONE
    }

    override val cookies: List<Cookie>
        get() {
        return listOf()
    }

    override val environmentName: String
        get() {
        return envName
    }
}
