// A stand-in for IBM MCE's DeliveryChannel (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.registration;

import android.content.Context;
import android.os.Bundle;

import com.ibm.mce.sdk.api.Constants;

/** Reports SDK happenings to the app's receiver; here nothing is broadcast. */
public final class DeliveryChannel {

    private DeliveryChannel() {
    }

    public static void broadcastFeedback(Context context, Constants.Feedback.BroadcastAction action, Bundle extras, String errorId) {
    }
}
