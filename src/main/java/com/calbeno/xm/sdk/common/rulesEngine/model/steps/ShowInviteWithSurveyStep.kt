/*
 * Step that presents a survey invite: run refuses when the story has already presented an invite
 * or has no survey, and otherwise presents the invite with the resolved notification type and then
 * completes the story. Its fields are filled from JSON, and requiredValuesMissing validates them,
 * demanding the contact identifiers only for the CONTACT notification type.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.annotations.SerializedName
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.InviteTarget
import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes

class ShowInviteWithSurveyStep : BaseStep() {
    @SerializedName("campaignId") var campaignId: String? = null
    @SerializedName("groupId") var groupId: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("notificationType") var notificationType: String? = null
    @SerializedName("presentationMode") var presentationMode: PresentationModes? = null
    @SerializedName("projectId") var projectId: String? = null
    @SerializedName("url") var url: String? = null
    /**
     * Defaults to 5 when the JSON omits the field.
     */
    @SerializedName("autoCloseDelay") var autoCloseDelay: Int = 5

    init {
        setStepName("showInviteWithSurvey");
        setFailBehavior(FailBehavior.ABORT_STORY)
    }

    override fun cancel() {
        // no-op
    }

    private fun getNotificationTypeString(): String {
        // A missing notification type falls back to IN_SESSION, though requiredValuesMissing
        // already reports a null type as missing.
        return notificationType ?: "IN_SESSION"
    }

    private fun logContactFieldWarnings() {
        logWarningIfNull(groupId, "groupId")
        logWarningIfNull(projectId, "projectId")
        logWarningIfNull(campaignId, "campaignId")
    }

    private fun logWarnings() {
        logWarningIfNull(notificationType, "notificationType")
        logWarningIfNull(name, "name")
        logWarningIfNull(url, "url")
    }

    override fun requiredValuesMissing(): Boolean {
        var result = (notificationType == null || name == null || url == null)
        if (result) {
            logWarnings()
        }
        // Only for the CONTACT type, matched against the enum constant's name, do groupId,
        // projectId and campaignId also become required; their warnings are logged even when the
        // base fields were already missing.
        if (notificationType != null && notificationType.equals(IConfiguration.NotificationType.CONTACT.name)) {
            logContactFieldWarnings()
            result = (result || groupId == null || projectId == null || campaignId == null)
        }
        return result
    }

    override fun run(story: InviteTarget): Boolean {
        Logging.log(Logging.LogLevel.DEBUG, LogTags.RULES_ENGINE, String.format("Step %s entered", stepName))

        // An invite already shown in this story blocks a second one, so the step fails with only a
        // debug log.
        return if (story.hasPresentedInvite()) {
            Logging.log(
                Logging.LogLevel.DEBUG,
                LogTags.RULES_ENGINE,
                "Step $stepName failed, an invite already presented"
            )
            false
        } else {
            val survey: MeasureConfigurationInternal? = story.survey
            if (null == survey) {
                Logging.alwaysLog(
                    Logging.LogLevel.WARN,
                    LogTags.RULES_ENGINE,
                    "Step $stepName failed, the survey $name was not found"
                )
                false
            } else {
                // The story is completed only after the invite is presented, and this is the only
                // path on which run returns true.
                story.presentInvite(getNotificationTypeString(), survey)
                story.complete()
                true
            }
        }
    }
}
