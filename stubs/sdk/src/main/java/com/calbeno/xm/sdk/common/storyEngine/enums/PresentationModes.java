// A stand-in for the survey SDK's PresentationModes (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.storyEngine.enums;

public enum PresentationModes {
    FULL_SCREEN,
    MODAL
}
