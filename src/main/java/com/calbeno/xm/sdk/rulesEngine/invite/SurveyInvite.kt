/*
 * A pending invite whose finish launches the exit invitation and whose reminders depend on
 * base-level acceptance.
 */
package com.calbeno.xm.sdk.rulesEngine.invite

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.predictive.tracker.network.SurveyEvent
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext

class SurveyInvite(measureConfigurationInternal: MeasureConfigurationInternal) : PendingInvite(measureConfigurationInternal) {
    override fun finish() {
        super.finish()

        TrackingContext.getInstance().launchExitInvitation(configuration)
    }

    override fun onAccepted(tracker: ITrackerStateContext) {
        // Replaces the parent handling entirely: it marks the survey accepted and logs
        // SURVEY_REQUESTED, but never calls the tracker's acceptInvitation.
        isSurveyAccepted(true)

        EventLogger.logEvent(
            SurveyEvent(
                Event.EventType.SURVEY_REQUESTED,
                configuration.urlEncodedSID,
                configuration.surveyStyleType
            )
        )
    }

    override fun onCancelled(tracker: ITrackerStateContext) {
        super.onCancelled(tracker)

        // After the parent's cancel handling, clears the base accepted flag, which stops remind
        // from sending and lets accept forward once more.
        isAccepted(false)
    }

    override fun remind(tracker: ITrackerStateContext) {
        // Reminders go out only after accept has set the base flag; the parent's survey-accepted
        // and notification-fired checks still apply after that.
        if (isAccepted) {
            super.remind(tracker)
        }
    }
}
