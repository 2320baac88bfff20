// A stand-in for the survey SDK's MeasureConfigurationInternal (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.configuration

import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ContactInfoTextView
import com.calbeno.xm.sdk.predictive.tracker.app.survey.SurveyActivity
import com.calbeno.xm.sdk.surveymanagement.tasks.SMNotificationWorker
import java.net.URLEncoder

/** One survey ("measure") of the configuration: its identity, its criteria and how it is shown. */
open class MeasureConfigurationInternal : MeasureConfigurationData() {

    open val localizedOrDefaultSurveyId: String
        get() = surveyId ?: ""

    val urlEncodedSID: String
        get() = URLEncoder.encode(localizedOrDefaultSurveyId, "UTF-8")

    open val contactInfoTextViewClass: Class<*>
        get() = ContactInfoTextView::class.java

    open val surveyActivityClass: Class<*>
        get() = SurveyActivity::class.java

    open val notificationWorkerClass: Class<*>
        get() = SMNotificationWorker::class.java
}
