// A stand-in for the survey SDK's FailBehavior (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.rulesEngine;

/** What a story does when one of its steps fails. */
public enum FailBehavior {
    INSTANT,
    ABORT_STORY
}
