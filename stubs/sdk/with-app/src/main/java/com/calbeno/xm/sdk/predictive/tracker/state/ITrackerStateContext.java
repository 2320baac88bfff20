// A stand-in for the survey SDK's ITrackerStateContext (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.state;

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.rulesEngine.tracking.RulesTrackerState;

import java.util.Date;

/** What an invite can ask of the tracker as the user answers it. */
public interface ITrackerStateContext {

    void acceptInvitation(MeasureConfigurationInternal configuration);

    void declineInvitation(MeasureConfigurationInternal configuration);

    void completeSurvey(MeasureConfigurationInternal configuration);

    void abortSurvey(MeasureConfigurationInternal configuration);

    void launchSurvey(MeasureConfigurationInternal configuration);

    void sendLocalNotification(MeasureConfigurationInternal configuration);

    void sendLocalInviteNotification(MeasureConfigurationInternal configuration);

    void refreshPendingIntents(RulesTrackerState trackerState);

    Date getDeclineDate();

    void setDeclineDate(Date date);

    Date getExitNotificationDate();

    void setExitNotificationDate(Date date);
}
