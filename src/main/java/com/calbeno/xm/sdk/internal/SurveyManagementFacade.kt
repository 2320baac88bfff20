/*
 * Wraps a SurveyManagementContext and forwards each call to it, with no logic of its own. Each
 * property getter reads the context again on every access, and the preferredContactType setter
 * calls setPreferredContactType. Every member is open, so a subclass such as
 * SurveyManagementFacadeStub can replace any of them, and a member it leaves alone still reaches
 * the wrapped context.
 */
package com.calbeno.xm.sdk.internal

import com.calbeno.xm.sdk.common.configuration.ContactType
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.storyEngine.listeners.BaseInviteListener
import com.calbeno.xm.sdk.surveymanagement.SurveyManagementContext

/**
 * context is a public val, so callers can reach the wrapped object directly and get around any
 * members a subclass overrides.
 */
open class SurveyManagementFacade(val context: SurveyManagementContext) {

    open fun cancelPendingInvites() { context.cancelPendingInvites() }

    open fun checkIfEligibleForSurvey() { context.checkIfEligibleForSurvey() }

    open fun customInviteAccepted() { context.customInviteAccepted() }

    open fun customInviteDeclined() { context.customInviteDeclined() }

    /**
     * Nothing is cached here, so each read reflects the context's configuration at that moment.
     */
    open val currentConfiguration: IConfiguration? get() { return context.configuration }

    open val allContactDetails: Map<ContactType, String>? get() { return context.getAllContactDetails() }

    open fun getContactDetails(contactType: ContactType?): String? { return context.getContactDetails(contactType) }

    open var preferredContactType: ContactType?
        get() { return context.preferredContactType }
        set(value) { context.setPreferredContactType(value) }

    open val pageViews : Int get() { return context.pageViews }

    open fun incrementPageViews() { context.incrementPageViews() }

    open fun incrementSignificantEventCountWithKey(key: String?) { context.incrementSignificantEventCountWithKey(key) }

    open fun refreshPendingInvites() { context.refreshPendingInvites() }

    open fun reset() { context.reset() }

    open fun resetSignificantEventCount(key: String?) { context.resetSignificantEventCount(key) }

    open fun resetSignificantEvents() { context.resetSignificantEvents() }

    open fun setContactDetails(contactType: ContactType?, contactDetails: String?) { context.setContactDetails(contactType, contactDetails) }

    open fun setInviteListener(inviteListener: BaseInviteListener?) { context.setInviteListener(inviteListener) }

    open fun setSignificantEventCount(key: String?, value: Int) { context.setSignificantEventCount(key, value) }

    open fun showInviteForName(name: String) { context.showInviteForName(name) }

    open fun showSurveyForName(name: String) { context.showSurveyForName(name) }

    open fun startRulesEngine() { context.startRulesEngine() }

}
