/*
 * Models an invite whose survey is reached later through a notification, and tracks whether that
 * survey was accepted. remind sends a local notification and reopens the invite, while onRefresh
 * refreshes pending intents and marks it finished; both act only while the survey is unaccepted
 * and no notification has fired. onAccepted records acceptance, tells the tracker and logs three
 * ingestion events. onCancelled logs a cancellation and clears the tracker's invite unless the
 * survey was accepted.
 */
package com.calbeno.xm.sdk.rulesEngine.invite

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.predictive.tracker.network.SurveyEvent
import com.calbeno.xm.sdk.predictive.tracker.state.ITrackerStateContext
import java.util.Date

open class PendingInvite(measureConfigurationInternal: MeasureConfigurationInternal) : BaseInvite(measureConfigurationInternal) {
    private var surveyAccepted = false

    override fun onRefresh(tracker: ITrackerStateContext) {
        // The fired state is read from the notification service on every refresh, not cached.
        val isPending = TrackingContext.getInstance().notificationService.hasNotificationFired()

        if (!surveyAccepted && !isPending) {
            tracker.refreshPendingIntents(TrackingContext.getInstance().trackerState)

            // Only the flag is set here; finish() and any subclass override of it are not called.
            isFinished(true)
        }
    }

    override fun onAccepted(tracker: ITrackerStateContext) {
        // Set first so later refresh, remind and cancel calls skip their work; the base accepted
        // flag is left unchanged.
        surveyAccepted = true
        tracker.acceptInvitation(configuration)

        // The notification type travels only on the INVITE_ACCEPTED event, as its
        // fs_notificationType property.
        val notificationType = TrackingContext.getInstance().currentConfiguration.notificationType.toString()

        configuration.let { config->
            EventLogger.logEvent(
                SurveyEvent(
                    Event.EventType.INVITE_ACCEPTED,
                    config.urlEncodedSID,
                    config.surveyStyleType
                ).addProperty("fs_notificationType", notificationType)
            )

            EventLogger.logEvent(
                SurveyEvent(
                    Event.EventType.SURVEY_REQUESTED,
                    config.urlEncodedSID,
                    config.surveyStyleType
                )
            )

            // Events are logged in a fixed order: invite accepted, then survey requested, then
            // notification survey shown.
            EventLogger.logEvent(
                SurveyEvent(
                    Event.EventType.NOTIFICATION_SURVEY_SHOWN,
                    config.urlEncodedSID,
                    config.surveyStyleType
                )
            )
        }


    }

    override fun onCancelled(tracker: ITrackerStateContext) {
        if (!surveyAccepted) {
            EventLogger.logEvent(Event(Event.EventType.PENDING_INVITE_CANCELLED))
            resetTrackerState()
        }
    }

    override fun remind(tracker: ITrackerStateContext) {
        val isPending = TrackingContext.getInstance().notificationService.hasNotificationFired()

        if (!surveyAccepted && !isPending) {
            tracker.sendLocalNotification(configuration)
            tracker.exitNotificationDate = Date()

            // Reopens the invite after each reminder so it does not count as finished.
            super.isFinished(false)
        }
    }

    protected fun isSurveyAccepted(surveyAccepted: Boolean) {
        this.surveyAccepted = surveyAccepted
    }

    protected val isSurveyAccepted: Boolean
        get() = surveyAccepted
}
