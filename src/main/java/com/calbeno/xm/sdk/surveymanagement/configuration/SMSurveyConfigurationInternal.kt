/*
 * Adds survey-management choices to the shared measure configuration: the contact text view, and a
 * worker and activity picked by presentation mode. It also derives the survey id. For CONTACT
 * notifications the id is formatted from the numeric group, project and campaign ids. Otherwise it
 * comes from a query parameter of url, or else from the last path segment. If no id can be
 * derived, name is returned.
 */
package com.calbeno.xm.sdk.surveymanagement.configuration

import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.configuration.IConfiguration
import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.storyEngine.enums.PresentationModes
import com.calbeno.xm.sdk.surveymanagement.survey.SMFullScreenActivity
import com.calbeno.xm.sdk.surveymanagement.survey.SMModalActivity
import com.calbeno.xm.sdk.surveymanagement.tasks.SMModalNotificationWorker
import com.calbeno.xm.sdk.surveymanagement.tasks.SMNotificationWorker
import com.calbeno.xm.sdk.surveymanagement.view.SMContactInfoTextView
import java.net.URL
import java.util.Locale

open class SMSurveyConfigurationInternal : MeasureConfigurationInternal() {
    override val contactInfoTextViewClass: Class<*>
        get() = SMContactInfoTextView::class.java
    override val localizedOrDefaultSurveyId: String
        get() {
            if (notificationType == IConfiguration.NotificationType.CONTACT) {
                // toInt throws NumberFormatException on a non-numeric id; this is logged and the
                // code falls through to return name.
                try {
                    return String.format("",
                        groupId.toInt(),
                        projectId.toInt(),
                        campaignId.toInt()
                    ).uppercase(Locale.ROOT)
                } catch (nfe: NumberFormatException) {
                    Logging.log(
                        Logging.LogLevel.WARN,
                        LogTags.TRIGGER_CODE,
                        "Error constructing surveyId: $nfe"
                    )
                }
            } else {
                try {
                    // Any exception while building or reading the URL is caught below, logged, and
                    // then name is returned.
                    val url = URL(this.url)
                    // A non-empty query value wins over the path segment.
                    UrlQueryParams.getQueryParameter(url, "")
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            return it.uppercase(Locale.ROOT)
                        }

                    // For a path such as "/s/sv_1" this yields "sv_1", returned as "SV_1"; a
                    // trailing slash gives an empty segment, which is skipped.
                    url.path.substringAfterLast("/")
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            return it.uppercase(Locale.ROOT)
                        }
                } catch (ex: Exception) {
                    Logging.log(
                        Logging.LogLevel.WARN,
                        LogTags.TRIGGER_CODE,
                        "Error parsing URL for surveyId $ex"
                    )
                }

            }

            return name
        }

    override val notificationWorkerClass: Class<*>
        get() = if (presentationMode === PresentationModes.MODAL) SMModalNotificationWorker::class.java else SMNotificationWorker::class.java
    override val surveyActivityClass: Class<*>
        get() = if (presentationMode === PresentationModes.MODAL) {
            SMModalActivity::class.java
        } else {
            SMFullScreenActivity::class.java
        }
}
