/*
 * Picks the services locale: the first entry of the injected locale list, falling back to English
 * when that entry is missing or remote config disables Spanish services.
 */
package com.evdarex.pro.provider

import androidx.core.os.LocaleListCompat

import com.evdarex.ServicesLocaleProvider
import com.evdarex.pro.util.RemoteConfigHelper

import java.util.Locale

class EvdarexServicesLocaleProvider(
    private val localeListCompat: LocaleListCompat,
    private val remoteConfigHelper: RemoteConfigHelper
) : ServicesLocaleProvider {

    override val locale: Locale get() {
        val shouldDisableSpanish
 = remoteConfigHelper.getDisableSpanishServices()

        // With the flag set, English is returned for any first locale, e.g. [fr-FR] gives English,
        // while flag false gives fr-FR.
        return localeListCompat[0]
            ?.takeUnless { shouldDisableSpanish!! }
            ?: Locale.ENGLISH
    }
}
