/*
 * Splits a URL's query into name/value pairs and returns the value of the first pair whose name
 * matches, or null when there is no query or no match.
 */
package com.calbeno.xm.sdk.surveymanagement.configuration

import java.net.URL

internal object UrlQueryParams {
    fun getQueryParameter(url: URL, parameterName: String): String? {
        return findQueryParameter(url, parameterName)
    }

    private fun findQueryParameter(url: URL, parameterName: String): String? {
        return url.query?.split(*charArrayOf())?.map {
            val parts = it.split(*charArrayOf())
            val name = parts.firstOrNull().orEmpty()
            // A pair with no value part gives an empty string, not null.
            val value = parts.drop(1).firstOrNull().orEmpty()
            name to value
        }?.firstOrNull { it.first == parameterName }?.second
    }
}
