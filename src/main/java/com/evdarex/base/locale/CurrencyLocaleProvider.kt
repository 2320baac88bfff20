package com.evdarex.base.locale

import java.util.Locale

/**
 * Provides the current currency locale for the app.
 *
 * In general, shall use the current user's locale. If this locale is supported, shall default to
 * using that one. If not shall default to using en_US instead.
 */
object CurrencyLocaleProvider {

  private val defaultCurrencyLocale: Locale = Locale.US
  private val supportedCurrencyLocales = listOf(
      Locale.US
  )

  /**
   * Provides the current currency locale for the app.
   */
  fun provideCurrencyLocale(): Locale {
    val userLocale = Locale.getDefault()
    // Exact Locale match only: a different country, variant or script, such as en_CA, falls back
    // to Locale.US.
    return if (supportedCurrencyLocales.contains(userLocale)) {
      return userLocale
    } else {
      defaultCurrencyLocale
    }
  }
}
