// A stand-in for the survey SDK's InviteListenerHolder (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.surveymanagement.listener;

public final class InviteListenerHolder {
}
