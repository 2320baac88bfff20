// A stand-in for the survey SDK's InviteStep (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.app.invite.state;

/** The screens of the invite flow. */
public enum InviteStep {
    IN_SESSION_INTRO,
    EXIT_SURVEY_INTRO,
    CONTACT_INTRO,
    CONTACT_EMAIL_ONLY_INTRO,
    CONTACT_INFO_EMAIL,
    CONTACT_INFO_TEXT,
    THANK_YOU
}
