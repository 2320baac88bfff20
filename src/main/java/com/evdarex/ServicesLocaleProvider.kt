/*
 * Declares a source for the Locale that services should use.
 */
package com.evdarex

import java.util.Locale

interface ServicesLocaleProvider {
    val locale: Locale
}
