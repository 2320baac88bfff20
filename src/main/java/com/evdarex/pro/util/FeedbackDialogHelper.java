/*
 * Decides whether to show the review request dialog. It returns true only when appPreferences is
 * present, the user has not opted out and a purchase is recorded. The next-show timestamp must
 * also be either unset (0) or already in the past.
 */
package com.evdarex.pro.util;

public class FeedbackDialogHelper {

    //one month
    public static final long TIME_INTERVAL = 2592000000L;

    public AppPreferences_ appPreferences;

    public boolean shouldReviewRequestDialogBeShown() {

        if (appPreferences == null || appPreferences.dontShowAppReviewRequestDialog().get()) {
            return false;
        }

        long timeStamp = appPreferences.timestampForNextAppReviewRequestDialog().get();
        return ((appPreferences.hasUserMadeAPurchase().get()) &&
            ((timeStamp == 0L) || (timeStamp < System.currentTimeMillis())));

    }
}
