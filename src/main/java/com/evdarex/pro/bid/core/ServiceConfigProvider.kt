package com.evdarex.pro.bid.core

import okhttp3.Authenticator
import okhttp3.Cookie
import java.util.Locale

/**
 * Retrofits.build maps environmentName to an endpoint; any unrecognised name falls back to DEV.
 */
interface ServiceConfigProvider {
    val locale: Locale
    val authenticator: Authenticator
    val cookies: List<Cookie>
    // PROD_SERVICES for PROD
    // DEV_SERVICES for develop-ext
    // QAS_TEST_SERVICES for QA
    val environmentName: String
}
