package com.evdarex.featureFlags.featureflags

/**
 * Remote switch for the post-order survey.
 */
interface CalbenoSurveyFlag {
    fun isEnabled(): Boolean
}
