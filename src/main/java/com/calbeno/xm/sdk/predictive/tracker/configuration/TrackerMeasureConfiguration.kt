/*
 * Supplies the tracker's concrete contact-info view class and survey activity class to the shared
 * measure configuration, so common code can refer to them through Class objects.
 */
package com.calbeno.xm.sdk.predictive.tracker.configuration

import com.calbeno.xm.sdk.common.configuration.MeasureConfigurationInternal
import com.calbeno.xm.sdk.predictive.tracker.app.invite.view.ContactInfoTextView
import com.calbeno.xm.sdk.predictive.tracker.app.survey.SurveyActivity

class TrackerMeasureConfiguration : MeasureConfigurationInternal() {
    override val contactInfoTextViewClass: Class<*>
        get() = ContactInfoTextView::class.java

    override val surveyActivityClass: Class<*>
        get() = SurveyActivity::class.java

    companion object
}
