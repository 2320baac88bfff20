/*
 * Holds process-wide survey state (the Application, the current configuration and an optional
 * rules engine) and forwards most public calls to the TrackingContext singleton. setConfiguration
 * is the central step: it updates the tracking context with the stored Application, installs the
 * contact client, sampling selection and notification service, records the configuration, and may
 * then build a rules engine whose surveys replace the configured measures. prepare stores the
 * Application that setConfiguration passes on, so it is meant to run first. startRulesEngine and
 * reset do nothing until a rules engine exists.
 */
package com.calbeno.xm.sdk.surveymanagement

import android.app.Application
import com.calbeno.xm.sdk.common.configuration.Configuration
import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.rulesEngine.configuration.RulesEngineConfiguration
import com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener
import com.calbeno.xm.sdk.predictive.tracker.PersistedState
import com.calbeno.xm.sdk.predictive.tracker.TrackingContext
import com.calbeno.xm.sdk.rulesEngine.RulesEngine
import com.calbeno.xm.sdk.rulesEngine.tracking.RulesTrackerState
import com.calbeno.xm.sdk.surveymanagement.listener.InviteListenerHolder
import com.calbeno.xm.sdk.surveymanagement.services.SurveyContactServiceClient
import com.calbeno.xm.sdk.surveymanagement.services.SurveyNotificationService
import com.calbeno.xm.sdk.surveymanagement.util.SurveyManagementUserSamplingSelection

object SurveyManagementContext {

    /**
     * Set only by prepare and read by setConfiguration; it stays null until prepare is called.
     */
    private var application: Application? = null
    /**
     * Written only by setConfiguration with a non-null value, so configuration reads null before
     * the first successful call.
     */
    private var currentConfiguration: IConfiguration? = null
    val configuration: IConfiguration?
        get() = currentConfiguration
    /**
     * Created only in initRulesEngine when the rules engine is enabled for the app; nothing in
     * this object sets it back to null.
     */
    private var rulesEngine: RulesEngine? = null
    fun getRulesEngine(): RulesEngine? {
        return rulesEngine
    }

    //region Private
    private fun initRulesEngine(
        configuration: IConfiguration,
        trackingContext: TrackingContext
    ) {
        // Unchecked cast: any IConfiguration that is not a Configuration throws ClassCastException
        // here.
        val config = configuration as Configuration
        if (RulesEngineConfiguration.isEnabledForApp(config)) {
            rulesEngine = RulesEngine(config.reConfiguration)
            // While the rules engine is enabled, tracking switches to the rules-based tracker
            // state.
            trackingContext.trackerState = RulesTrackerState()
            // Surveys defined by the rules engine replace the configured measures
            val surveys = rulesEngine?.surveys
            // A null or empty survey list leaves the existing measures untouched; only a non-empty
            // list replaces them.
            if (!surveys.isNullOrEmpty()) {
                config.clearMeasures()
                config.measureConfigs = surveys
            }
        }
    }
    //endregion

    //region Api
    fun cancelPendingInvites() {
        val surveyContext: TrackingContext = TrackingContext.getInstance()
        surveyContext.cancelPendingInvites()
    }

    /**
     * Verify if the app user is a possible candidate for the survey.
     */
    fun checkIfEligibleForSurvey() {
        val trackingContext = TrackingContext.getInstance()
        trackingContext.checkState()
    }

    fun customInviteAccepted() {
        val trackingContext = TrackingContext.getInstance()
        trackingContext.customInviteAccepted()
    }

    fun customInviteDeclined() {
        val trackingContext = TrackingContext.getInstance()
        trackingContext.declineInvitation()
    }

    /**
     * Returns contact details.
     *
     * @return contacts details
     */
    fun getAllContactDetails(): MutableMap<ContactType, String>? {
        val trackingContext = TrackingContext.getInstance()
        // Reads from the tracking context's configuration, which update replaced in
        // setConfiguration, not from currentConfiguration.
        return trackingContext.configuration.allContactDetails
    }

    /**
     * Returns a Contact type's details.
     *
     * @return contact details
     */
    fun getContactDetails(contactType: ContactType?): String? {
        val trackingContext = TrackingContext.getInstance()
        return trackingContext.configuration.getContactDetails(contactType)
    }

    val pageViews: Int
        get() {
            val trackingContext = TrackingContext.getInstance()
            return trackingContext.pageViews
        }

    val preferredContactType: ContactType
        get() {
            val trackingContext = TrackingContext.getInstance()
            return trackingContext.configuration.preferredContactType
        }

    val state: PersistedState
        get() {
            val trackingContext = TrackingContext.getInstance()
            return trackingContext.state
        }

    fun incrementPageViews() {
        val trackingContext = TrackingContext.getInstance()
        trackingContext.incrementPageViews()
    }

    /**
     * Increment the number of occurrences of an event.
     *
     * @param key the name of an event required to know how many times it has occurred
     */
    fun incrementSignificantEventCountWithKey(key: String?) {
        val trackingContext = TrackingContext.getInstance()
        trackingContext.incrementSignificantEventsCountWithKey(key)
    }

    fun persistState(persistedState: PersistedState) {
        val trackingContext = TrackingContext.getInstance()
        trackingContext.persistState(persistedState)
    }

    /**
     * Prepares SDK for further usage.
     *
     * @param application android system Application object
     */
    fun prepare(
        application: Application,
        stopgapConfig: IConfiguration?
    ): Boolean {
        // stopgapConfig is not used, and the result is always true.
        SurveyManagementContext.application = application
        return true
    }

    fun refreshPendingInvites() {
        val trackingContext = TrackingContext.getInstance()
        trackingContext.refreshPendingInvites()
    }


    fun reset() {
        // Safe-call: when no rules engine was created, nothing is reset.
        rulesEngine?.reset()
    }


    fun resetSignificantEventCount(key: String?) {
        val trackingContext = TrackingContext.getInstance()
        trackingContext.resetSignificantEventCount(key)
    }

    fun resetSignificantEvents() {
        val trackingContext = TrackingContext.getInstance()
        trackingContext.resetSignificantEvents()
    }

    /**
     * Sets SDK configuration and future instance members.
     *
     * @param configuration SDK configuration object
     */
    fun setConfiguration(
        configuration: IConfiguration?
    ) {
        // A null configuration leaves all existing state unchanged.
        configuration?.let { configI ->
            TrackingContext.getInstance().apply {
                // application is whatever prepare stored, so it is null if prepare has not run.
                update(application, configI)
                exitSurveyServiceClient = SurveyContactServiceClient()
                userSamplingSelection = SurveyManagementUserSamplingSelection(application, configI)
                // stringsProvider is read from the tracking context after update has run on it.
                notificationServiceImpl = SurveyNotificationService(application, stringsProvider)
            }
            // configI is the same object that initRulesEngine casts and edits, so a measure
            // replacement there is also visible through configuration.
            currentConfiguration = configI
            // Runs after the tracking context is wired, because initRulesEngine replaces its
            // trackerState.
            initRulesEngine(configI, TrackingContext.getInstance())
        }
    }

    /**
     * Sets contact details.
     *
     * @param contactType    the type of Contact.
     * @param contactDetails phone or contact address.
     */
    fun setContactDetails(contactType: ContactType?, contactDetails: String?) {
        val trackingContext = TrackingContext.getInstance()
        trackingContext.configuration.setContactDetails(contactType, contactDetails)
    }

    fun setInviteListener(inviteListener: BaseInviteListener?) {
        // The listener is kept by InviteListenerHolder, not by this object; null is passed through
        // as given.
        InviteListenerHolder.setListener(inviteListener)
    }

    fun setPreferredContactType(contactType: ContactType?) {
        val trackingContext = TrackingContext.getInstance()
        trackingContext.configuration.preferredContactType = contactType
    }

    /**
     * Set the significant event to a fixed amount
     *
     * @param key   the name of an event required to know how many times it has occurred
     * @param value the new value.
     */
    fun setSignificantEventCount(key: String?, value: Int) {
        val trackingContext = TrackingContext.getInstance()
        trackingContext.setSignificantEventCount(key, value)
    }

    fun showInviteForName(name: String) {
        // Triggers the invitation by name through the tracking context, unlike showSurveyForName,
        // which goes straight to the survey.
        TrackingContext.getInstance().triggerInvitation(name)
    }

    fun showSurveyForName(name: String) {
        TrackingContext.getInstance().triggerSurveyForName(name)
    }

    fun startRulesEngine() {
        // Does nothing until setConfiguration has built a rules engine.
        rulesEngine?.start()
    }
}
