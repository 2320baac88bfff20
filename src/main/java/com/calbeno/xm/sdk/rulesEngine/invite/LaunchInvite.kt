/*
 * An invite that launches the invitation when it finishes and launches the survey as soon as it is
 * accepted.
 */
package com.calbeno.xm.sdk.rulesEngine.invite

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext

class LaunchInvite(measureConfigurationInternal: MeasureConfigurationInternal) : BaseInvite(measureConfigurationInternal) {
    override fun finish() {
        super.finish()

        TrackingContext.getInstance().launchInvitation(configuration)
    }

    override fun accept(tracker: ITrackerStateContext) {
        // super.accept runs first so acceptance is recorded before launchSurvey, which has no
        // guard and runs on every accept call.
        super.accept(tracker)

        tracker.launchSurvey(configuration)
    }
}
