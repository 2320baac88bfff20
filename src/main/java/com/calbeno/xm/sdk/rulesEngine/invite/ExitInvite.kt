/*
 * An invite that, once finished, asks the tracking context to launch the exit invitation for its
 * configuration.
 */
package com.calbeno.xm.sdk.rulesEngine.invite

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext

class ExitInvite(measureConfigurationInternal: MeasureConfigurationInternal) : BaseInvite(measureConfigurationInternal) {
    override fun finish() {
        super.finish()

        TrackingContext.getInstance().launchExitInvitation(configuration)
    }
}
