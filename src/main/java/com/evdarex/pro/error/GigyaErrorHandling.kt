/*
 * Contract for showing a Gigya error dialog. Callers that omit the type get UNKNOWN.
 */
package com.evdarex.pro.error

interface GigyaErrorHandling {

    fun showDialog(error: GigyaErrorType = GigyaErrorType.UNKNOWN)

}
