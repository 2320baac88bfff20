package com.evdarex.pro.airship

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import javax.inject.Inject

/**
 * Handles processing Firebase push notification messages for Airship integration.
 *
 * This class provides methods to handle Firebase messages and token updates, leveraging AirshipFirebaseIntegration for seamless push notification handling.
 */
class AirshipPushNotificationManager @Inject constructor() {

    /**
     * Processes a Firebase message with AirshipFirebaseIntegration.
     *
     * @param message The Firebase message to process.
     * @param applicationContext Application context for processing the message.
     */
    fun onMessageReceived(message: RemoteMessage, applicationContext: Context?) {
        // With a null context the message is dropped without reaching Airship and without any
        // error.
        applicationContext?.let { context ->
            AirshipFirebaseIntegration.processMessageSync(context, message)
        }
    }

    /**
     * Processes a new Firebase token with AirshipFirebaseIntegration.
     *
     * @param pushToken The new push token received from Firebase.
     * @param applicationContext Application context for processing the token update.
     */
    fun onNewToken(pushToken: String, applicationContext: Context?) {
        // With a null context the token is dropped, so Airship keeps any token it already had.
        applicationContext?.let { context ->
            AirshipFirebaseIntegration.processNewToken(context, pushToken)
        }
    }
}
