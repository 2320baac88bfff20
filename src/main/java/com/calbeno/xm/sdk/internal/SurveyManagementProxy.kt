package com.calbeno.xm.sdk.internal

import com.calbeno.xm.sdk.SurveyManagement
import com.calbeno.xm.sdk.predictive.tracker.PersistedState
import com.calbeno.xm.sdk.surveymanagement.SurveyManagementContext

/**
 * Instances add no members. The companion reads and writes SurveyManagementContext's persisted
 * state without needing an instance.
 */
class SurveyManagementProxy : SurveyManagement() {

    /**
     * Additional [SurveyManagement]-related functionality
     */
    companion object {

        /**
         * The state currently persisted by [SurveyManagementContext].
         */
        val state: PersistedState get() { return SurveyManagementContext.state }

        /**
         * Persists the given [PersistedState] object.
         */
        fun persistState(persistedState: PersistedState) { SurveyManagementContext.persistState(persistedState) }
    }
}
