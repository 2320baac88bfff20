// A stand-in for the survey SDK's SdkEventType (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums;

/** The events the survey web page reports to the SDK. */
public enum SdkEventType {
    SDKReady,
    SurveyShown,
    SurveyCompleted,
    SurveyClosed
}
