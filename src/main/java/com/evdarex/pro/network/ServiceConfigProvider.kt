/*
 * Supplies the base URL, environment name, locale, cookies, tokens and authenticator that
 * buildRetrofit and addHeaders read.
 */
package com.evdarex.pro.network

import okhttp3.Authenticator
import okhttp3.Cookie
import java.util.Locale

interface ServiceConfigProvider {
    val baseUrl: String
    val environmentName: String
    val cookies: List<Cookie>

    val WCToken: String?
    val WCTrustedToken: String?
    val locale: Locale
    val JWTToken: String?
    val apiKey: String?
    val authenticator: Authenticator?
}
