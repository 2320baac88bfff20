/*
 * Minimal service configuration with no authentication or cookies, targeting PROD_SERVICES unless
 * another environment name is given.
 */
package com.evdarex.pro.bid.core

import okhttp3.Authenticator
import okhttp3.Cookie
import java.util.Locale

internal class DefaultServiceConfigProvider(val envName: String = "PROD_SERVICES") : ServiceConfigProvider {
    /**
     * Re-read on each access, so it tracks changes to the default locale.
     */
    override val locale: Locale
        get() = Locale.getDefault()
    override val authenticator: Authenticator
        get() = Authenticator.NONE
    override val cookies: List<Cookie>
        get() = emptyList()
    override val environmentName: String
        get() = envName
}
