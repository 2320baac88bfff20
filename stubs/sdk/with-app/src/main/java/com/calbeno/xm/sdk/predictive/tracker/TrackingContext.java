// A stand-in for the survey SDK's TrackingContext (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker;

import android.app.Application;
import android.content.Context;

import com.calbeno.xm.sdk.common.configuration.Configuration;
import com.calbeno.xm.sdk.common.configuration.IConfiguration;
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal;
import com.calbeno.xm.sdk.common.configuration.SignificantEvent;
import com.calbeno.xm.sdk.common.utils.DefaultStringsProvider;
import com.calbeno.xm.sdk.common.utils.StringsProvider;
import com.calbeno.xm.sdk.common.utils.UserSamplingSelection;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;
import com.calbeno.xm.sdk.predictive.tracker.service.ExitSurveyServiceClient;
import com.calbeno.xm.sdk.predictive.tracker.services.ExitSurveyServiceClientImpl;
import com.calbeno.xm.sdk.predictive.tracker.services.NotificationServiceImpl;
import com.calbeno.xm.sdk.rulesEngine.tracking.RulesTrackerState;
import com.calbeno.xm.sdk.rulesEngine.tracking.StubTrackerState;

/**
 * The tracker: the configuration in use, the user's usage figures and what to do with invites.
 * The stand-in counts usage in memory; invites and surveys are never launched.
 */
public class TrackingContext {

    /** Where in the invite flow something happened. */
    public enum Stage {
        SHOWING_INVITE,
        SENDING_DETAILS
    }

    private static final TrackingContext INSTANCE = new TrackingContext();

    private Context context;
    private IConfiguration configuration = new Configuration();
    private RulesTrackerState trackerState = new StubTrackerState();
    private PersistedState persistedState = new PersistedState();
    private StringsProvider stringsProvider;
    private ExitSurveyServiceClient exitSurveyServiceClient = new ExitSurveyServiceClientImpl();
    private UserSamplingSelection userSamplingSelection;
    private NotificationServiceImpl notificationServiceImpl;

    public static TrackingContext getInstance() {
        return INSTANCE;
    }

    public void update(Application application, IConfiguration newConfiguration) {
        this.context = application;
        this.configuration = newConfiguration;
        this.stringsProvider = new DefaultStringsProvider(application);
        this.notificationServiceImpl = new NotificationServiceImpl(application, stringsProvider);
    }

    public Context getContext() {
        return context;
    }

    public IConfiguration getConfiguration() {
        return configuration;
    }

    public IConfiguration getCurrentConfiguration() {
        return configuration;
    }

    public RulesTrackerState getTrackerState() {
        return trackerState;
    }

    public void setTrackerState(RulesTrackerState trackerState) {
        this.trackerState = trackerState;
    }

    public PersistedState getState() {
        return persistedState;
    }

    public PersistedState getPersistedState() {
        return persistedState;
    }

    public void setPersistedState(PersistedState persistedState) {
        this.persistedState = persistedState;
    }

    public void persistState(PersistedState state) {
        this.persistedState = state;
    }

    public StringsProvider getStringsProvider() {
        return stringsProvider;
    }

    public ExitSurveyServiceClient getExitSurveyServiceClient() {
        return exitSurveyServiceClient;
    }

    public void setExitSurveyServiceClient(ExitSurveyServiceClient client) {
        this.exitSurveyServiceClient = client;
    }

    public UserSamplingSelection getUserSamplingSelection() {
        return userSamplingSelection;
    }

    public void setUserSamplingSelection(UserSamplingSelection selection) {
        this.userSamplingSelection = selection;
    }

    public NotificationServiceImpl getNotificationServiceImpl() {
        return notificationServiceImpl;
    }

    public void setNotificationServiceImpl(NotificationServiceImpl service) {
        this.notificationServiceImpl = service;
    }

    public NotificationServiceImpl getNotificationService() {
        return notificationServiceImpl;
    }

    public int getPageViews() {
        return persistedState.getPageViews();
    }

    public void incrementPageViews() {
        persistedState.incrementPageViews();
    }

    public void incrementSignificantEventsCountWithKey(String key) {
        SignificantEvent event = significantEvent(key);
        event.setCount(event.getCount() + 1);
    }

    public void setSignificantEventCount(String key, int value) {
        significantEvent(key).setCount(value);
    }

    public void resetSignificantEventCount(String key) {
        persistedState.getSignificantEvents().remove(key);
    }

    public void resetSignificantEvents() {
        persistedState.getSignificantEvents().clear();
    }

    private SignificantEvent significantEvent(String key) {
        SignificantEvent event = persistedState.getSignificantEvents().get(key);
        if (event == null) {
            event = new SignificantEvent();
            persistedState.getSignificantEvents().put(key, event);
        }
        return event;
    }

    public void checkState() {
    }

    public void cancelPendingInvites() {
    }

    public void refreshPendingInvites() {
    }

    public void customInviteAccepted() {
    }

    public void acceptInvitation() {
    }

    public void declineInvitation() {
    }

    public void completeSurvey() {
    }

    public void launchInvitation(MeasureConfigurationInternal configuration) {
    }

    public void launchExitInvitation(MeasureConfigurationInternal configuration) {
    }

    public void triggerInvitation(String name) {
    }

    public void triggerSurveyForName(String name) {
    }

    public void onSurveyShown(MeasureConfigurationInternal configuration) {
    }

    public void onSurveyCompleted(MeasureConfigurationInternal configuration) {
    }

    public void onNetworkDisconnected(AbstractInviteActivityDelegate delegate, Stage stage) {
    }
}
