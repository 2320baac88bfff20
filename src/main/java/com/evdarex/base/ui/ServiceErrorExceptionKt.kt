/*
 * Builds analytics parameters keyed by string resource IDs, pairing the screen name with the
 * error's message and code.
 */
package com.evdarex.base.ui

fun ServiceErrorException.getAnalyticsParameters(screenName: String): HashMap<Int, String> =
    hashMapOf(
        R.string.analytics_param_location_type to screenName,
        R.string.analytics_param_service_error_details to this.serviceErrorMessage,
        R.string.analytics_param_service_error_type to this.serviceErrorCode
    )
