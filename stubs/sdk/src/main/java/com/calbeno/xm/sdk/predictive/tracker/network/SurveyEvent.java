// A stand-in for the survey SDK's SurveyEvent (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.network;

import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;

/** An event about one survey, named by its id and style. */
public class SurveyEvent extends Event {

    private final String surveyId;
    private final String surveyStyle;

    public SurveyEvent(EventType type, String surveyId, String surveyStyle) {
        super(type);
        this.surveyId = surveyId;
        this.surveyStyle = surveyStyle;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getSurveyStyle() {
        return surveyStyle;
    }
}
