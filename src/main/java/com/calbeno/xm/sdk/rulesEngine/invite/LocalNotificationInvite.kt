/*
 * Replaces the pending invite's reminder with a local invite notification.
 */
package com.calbeno.xm.sdk.rulesEngine.invite

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext
import java.util.Date

class LocalNotificationInvite(measureConfigurationInternal: MeasureConfigurationInternal) : PendingInvite(measureConfigurationInternal) {
    override fun remind(tracker: ITrackerStateContext) {
        // Only survey acceptance is checked, not whether a notification already fired; after
        // sending, it stamps the exit notification date and marks the invite unfinished.
        if (isSurveyAccepted) { return }

        tracker.sendLocalInviteNotification(configuration)
        tracker.exitNotificationDate = Date()

        super.isFinished(false)
    }
}
