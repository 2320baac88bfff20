// A stand-in for Dynatrace's Dynatrace (not served here): lets the app's code run; it does no user tracking or reporting.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.conf.UserPrivacyOptions;

/** The agent calls the app makes; none of them sends or keeps anything. */
public final class Dynatrace {

    private Dynatrace() {
    }

    public static void identifyUser(String user) {
    }

    public static void endVisit() {
    }

    public static void applyUserPrivacyOptions(UserPrivacyOptions options) {
    }
}
