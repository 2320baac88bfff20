// A stand-in for Airship's AirshipFirebaseIntegration (not served here): lets the app's code run; it does no push messaging.
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/** Hands Firebase messages and tokens to Airship; here they are dropped. */
public final class AirshipFirebaseIntegration {

    private AirshipFirebaseIntegration() {
    }

    public static void processMessageSync(Context context, RemoteMessage message) {
    }

    public static void processNewToken(Context context, String token) {
    }
}
