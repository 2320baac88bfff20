/*
 * Resolves a string by resource id and format args; any lambda fits.
 */
package com.evdarex.base.ui

fun interface GetString {
    operator fun invoke(resId: Int, vararg formatArgs: Any?): String
}
