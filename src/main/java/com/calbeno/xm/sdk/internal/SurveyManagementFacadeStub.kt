/*
 * A facade whose overrides do nothing: mutators are empty, and getters return fixed values, namely
 * null contact details, PhoneNumber as the preferred type and a new ConfigurationStub.
 */
package com.calbeno.xm.sdk.internal

import com.calbeno.xm.sdk.common.configuration.ConfigurationStub
import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener
import com.calbeno.xm.sdk.surveymanagement.SurveyManagementContext

/**
 * SurveyManagementContext itself is passed as the wrapped context, so pageViews, reset,
 * showInviteForName and startRulesEngine, which are not overridden here, still act on it.
 */
class SurveyManagementFacadeStub: SurveyManagementFacade(SurveyManagementContext) {

    override fun cancelPendingInvites() {}

    override fun checkIfEligibleForSurvey() {}

    override fun customInviteAccepted() {}

    override fun customInviteDeclined() {}

    override fun getContactDetails(contactType: ContactType?): String? { return null }

    /**
     * The setter discards its value, so a read after any set still returns PhoneNumber.
     */
    override var preferredContactType: ContactType?
        get() { return ContactType.PhoneNumber }
        set(value) {}

    /**
     * Creates a new ConfigurationStub on every read and narrows the inherited nullable type to
     * non-null.
     */
    override val currentConfiguration: IConfiguration
        get() { return ConfigurationStub() }

    override val allContactDetails: Map<ContactType, String>?
        get() { return null }

    override fun incrementPageViews() {}

    override fun incrementSignificantEventCountWithKey(key: String?) {}

    override fun refreshPendingInvites() {}

    override fun resetSignificantEventCount(key: String?) {}

    override fun resetSignificantEvents() {}

    override fun setContactDetails(contactType: ContactType?, contactDetails: String?) {}

    override fun setInviteListener(inviteListener: BaseInviteListener?) {}

    override fun setSignificantEventCount(key: String?, value: Int) {}

    override fun showSurveyForName(name: String) {}

}
