/*
 * Provides the invite lifecycle shared by the concrete invites: it keeps finished and accepted
 * flags and forwards accept, decline, complete and abort to the tracker state context along with
 * its measure configuration. Hooks such as onRefresh, onAccepted, onCancelled and remind do
 * nothing here and are given behaviour by subclasses. Decline, complete and abort all end by
 * clearing the invite held in the rules tracker state.
 */
package com.calbeno.xm.sdk.rulesEngine.invite

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext
import com.calbeno.xm.sdk.rulesEngine.tracking.RulesTrackerState
import java.util.Date

abstract class BaseInvite(measureConfigurationInternal: MeasureConfigurationInternal) : Invite {
    private var finished = false
    private var accepted = false

    override val measureConfiguration: MeasureConfigurationInternal = measureConfigurationInternal

    override fun finish() {
        finished = true
    }

    override fun isFinished(): Boolean {
        return finished
    }

    override fun onRefresh(tracker: ITrackerStateContext) {}
    override fun onAccepted(tracker: ITrackerStateContext) {}
    /**
     * The accepted flag makes repeated calls forward acceptance to the tracker only once;
     * subclasses can rearm it through isAccepted(false).
     */
    override fun accept(tracker: ITrackerStateContext) {
        if (!accepted) {
            accepted = true

            tracker.acceptInvitation(measureConfiguration)
        }
    }

    override fun onCancelled(tracker: ITrackerStateContext) {}
    override fun decline(tracker: ITrackerStateContext) {
        tracker.declineInvitation(measureConfiguration)
        // The decline date is recorded after the tracker is told of the decline.
        tracker.declineDate = Date()
        resetTrackerState()
    }

    override fun remind(tracker: ITrackerStateContext) {}
    override fun complete(tracker: ITrackerStateContext) {
        tracker.completeSurvey(measureConfiguration)
        resetTrackerState()
    }

    override fun abort(tracker: ITrackerStateContext) {
        // Abort stamps the decline date before notifying the tracker, the reverse of the order
        // used in decline.
        tracker.setDeclineDate(Date())
        tracker.abortSurvey(measureConfiguration)
        resetTrackerState()
    }

    fun resetTrackerState() {
        val trackerState = TrackingContext.getInstance().trackerState
        // Only a RulesTrackerState holds an invite, so any other tracker state is left untouched.
        if (trackerState is RulesTrackerState) {
            trackerState.setInvite(null)
        }
    }

    val configuration: MeasureConfigurationInternal
        get() = measureConfiguration

    protected fun isFinished(finished: Boolean) {
        this.finished = finished
    }

    protected fun isAccepted(accepted: Boolean) {
        this.accepted = accepted
    }

    protected val isAccepted: Boolean
        get() = accepted
}
