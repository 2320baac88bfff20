/*
 * Declares the invite lifecycle the rules engine drives: a finished flag plus hooks and actions
 * that each take the tracker state context, with the invite carrying the measure configuration it
 * reports.
 */
package com.calbeno.xm.sdk.rulesEngine.invite

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext

interface  Invite {
    val measureConfiguration: MeasureConfigurationInternal

    fun finish()

    fun isFinished(): Boolean
    fun onRefresh(tracker: ITrackerStateContext)
    fun onAccepted(tracker: ITrackerStateContext)
    fun accept(tracker: ITrackerStateContext)
    fun onCancelled(tracker: ITrackerStateContext)
    fun decline(tracker: ITrackerStateContext)
    fun remind(tracker: ITrackerStateContext)
    fun complete(tracker: ITrackerStateContext)
    fun abort(tracker: ITrackerStateContext)

}
