/*
 * Checks raw JSON configuration for placeholder values and missing required fields, recording
 * problems in reports inherited from the base validator. The top level must carry
 * notificationType, and it needs invite when that type is set to something other than EXIT_INVITE.
 * A rulesEngine object discards those top-level findings. Each entry in surveyManagement.surveys
 * must still have url, and contact surveys also need group, campaign and project ids.
 */
package com.calbeno.xm.sdk.surveymanagement.configuration

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.calbeno.xm.sdk.common.configuration.BaseConfigurationValidator
import com.calbeno.xm.sdk.common.configuration.Configuration
import com.calbeno.xm.sdk.common.configuration.IConfiguration

/**
 * Checks for common configuration mistakes, such as copy/pasting example config or incompletely customizing.
 */
class SurveyConfigurationValidator : BaseConfigurationValidator() {
    private fun isContactNotificationType(measure: JsonElement, configuration: JsonObject): Boolean {
        // The survey's own notificationType decides when present, even if it is not CONTACT; the
        // top-level value is used only when the survey has none, and false results when neither
        // exists.
        return measure.asJsonObject.get("notificationType")
            ?.let {
                (Configuration.T.fromJson(
                    it,
                    IConfiguration.NotificationType::class.java
                ) as IConfiguration.NotificationType? == IConfiguration.NotificationType.CONTACT)
            } ?: configuration.get("notificationType")
            ?.let {
                (Configuration.T.fromJson(
                    it,
                    IConfiguration.NotificationType::class.java
                ) as IConfiguration.NotificationType? == IConfiguration.NotificationType.CONTACT)
        } ?: false
    }

    override fun containsInappropriateValues(jsonObject: JsonObject): Boolean {
        // The non-short-circuit or runs every check, so each placeholder found is reported, not
        // just the first.
        return (rejectValueIfEquals(
            jsonObject, "notificationType",
            "<CHOOSE AN INVITE MODE FROM THE LIST ON THE CALBENO DEVELOPER PORTAL>", inappropriateValueReport
        )
                or rejectValueIfEquals(
            jsonObject.getAsJsonObject("invite"),
            "logo",
            "<YOUR LOGO FILE NAME>", inappropriateValueReport
        )
                or rejectValueIfEquals(
            jsonObject.getAsJsonObject("invite"),
            "header",
            "<YOUR HEADER FILE NAME>", inappropriateValueReport
        ))
    }

    override fun requiredFieldsMissing(jsonObject: JsonObject): Boolean {
        // A missing notificationType is reported and sets the result to true.
        var result = rejectValueIfNull(jsonObject, "notificationType", missingFieldReport)
        if (notificationTypeMismatches(
                jsonObject,
                IConfiguration.NotificationType.EXIT_INVITE.name
            )
        ) {
            // Runs only when notificationType is present and is not EXIT_INVITE.
            result = result or rejectValueIfNull(jsonObject, "invite", missingFieldReport)
        }
        val sm = jsonObject.getAsJsonObject("surveyManagement")
        val re = jsonObject.getAsJsonObject("rulesEngine")
        // Discards the top-level findings whenever a rulesEngine object exists; the survey checks
        // below can still set the result to true.
        if (re != null) result = false
        if (sm != null) {
            sm.getAsJsonArray("surveys")?.let {
                for (s in it) {
                    result = result or rejectValueIfNull(s.asJsonObject, "url", missingFieldReport)
                    // Contact surveys also need the three ids used to build the contact survey id.
                    if (isContactNotificationType(s, jsonObject))
                        result = result or
                        rejectValueIfNull(s.asJsonObject, "groupId", missingFieldReport) or
                        rejectValueIfNull(s.asJsonObject, "campaignId", missingFieldReport) or
                        rejectValueIfNull(s.asJsonObject, "projectId", missingFieldReport)
                }
            }
        }
        return result
    }

    /**
     * No deprecated fields are checked for this configuration.
     */
    override fun warnOnDeprecatedFields(jsonObject: JsonObject) {}
    private fun notificationTypeMismatches(jsonObject: JsonObject, type: String): Boolean {
        val obj = jsonObject
        val notificationType = obj["notificationType"]
        // An absent notificationType counts as no mismatch; asString throws on a value that is not
        // a JSON primitive.
        return notificationType != null && notificationType
            .asString != type
    }
}
