package com.calbeno.xm.sdk.surveymanagement.survey

import java.net.URLEncoder

class QueryUrlBuilder {

    // Append each call param delimited with &.
    // If the url already ends with ? no delimiter is added.
    fun appendParam(url: String, key: String, value: String?): String {

        // A null value adds nothing, so the url comes back unchanged.
        if (value == null) {
            return url
        } else {
            var updateUrl = url
            val encodedValue = URLEncoder.encode(value, "UTF-8")
            // The first pair after ? gets no delimiter, e.g. "s?" with (k, v) gives "s?k=v", and
            // then (n, 2) gives "s?k=v&n=2".
            return if (updateUrl.endsWith("?")) {
                "$updateUrl$key$EQUAL_SIGN$encodedValue"
            } else {
                "$updateUrl$AMPERSAND$key$EQUAL_SIGN$encodedValue"
            }
        }
    }

    /**
     * Append a list of key value pairs as parameters on the query string.
     */
    fun appendParams(baseUrl: String, cpps: Map<String, String>): String {

        // An empty map adds no ? at all.
        if (cpps.isEmpty()) {
            return baseUrl
        } else {
            var berriedUrl = baseUrl
            // Adding ? first (when the url has none) lets appendParam write the first pair without &.
            if (!berriedUrl.contains(QuestionMarkChar)) {
                berriedUrl += QuestionMarkChar
            }
            for (key in cpps.keys) {
                berriedUrl = appendParam(berriedUrl, key, cpps[key])
            }
            return berriedUrl
        }

    }

    companion object {
        private val QuestionMarkChar = '?'
        private val AMPERSAND = '&'
        private val EQUAL_SIGN = '='
    }

}
