package com.evdarex.pro.vibes

import android.app.Application
import android.content.Context
import com.vibes.vibes.NotificationFactory
import com.vibes.vibes.Vibes
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [Vibes Management Interface](https://docs.vibes.com/docs/android-b-service#log-device-information)
 */
class VibesPushNotificationManager @Inject constructor(
    val vibes: Vibes,
    notificationFactory: NotificationFactory,
    private val firebaseMessagingTokenProvider: FirebaseMessagingTokenProvider,
    val application: Application,
) {

    /**
     * The factory is installed as soon as the manager is built, so every notification handled
     * afterwards uses it.
     */
    init {
        vibes.notificationFactory = notificationFactory
    }

    /* ========================================================================================== */
    // MARK:- Device Registration
    /* ========================================================================================== */

    private suspend fun registerDevice() {
        /**
         * First, call [Vibes.registerDevice] to notify Vibes SDK to begin the device
         * registration process. Then, fetch the [device id][String] from the
         * [FirebaseMessaging] service and register it if not null.
         */
        vibes.registerDevice()
        // A null token skips registerPush and nothing retries. Registration runs again only on the
        // next launchNotificationRegistration call.
        firebaseMessagingTokenProvider.fetchDevicePushToken()?.let { deviceId ->
            registerDeviceIdToken(deviceId)
        }
    }

    /**
     * Returns immediately. Registration runs in the caller's scope and stops if that scope is
     * cancelled.
     */
    fun launchNotificationRegistration(scope: CoroutineScope) {
        scope.launch {
            registerDevice()
        }
    }

    /**
     * Forwards an APNS|FCM Device ID to the Vibes SDK to register the device
     */
    fun registerDeviceIdToken(deviceId: String) {
        // The token is passed unchecked; callers must supply a non-empty FCM token.
        vibes.registerPush(deviceId)
    }

    /* ========================================================================================== */
    // MARK:- Push Notification Handling
    /* ========================================================================================== */

    /**
     * [Associates](https://docs.vibes.com/docs/android-b-segmenting-audiences#associateperson)
     * a [user email][userEmail] with the Vibes SDK
     *
     * This allows us to send Vibes the user email so they can map it to an internal Vibes Id,
     * allowing us send personalized notifications
     */
    fun configureForPersonalizedNotifications(userEmail: String) {
        // The email is forwarded as given, with no format check or trimming.
        vibes.associatePerson(userEmail)
    }

    /**
     * Forwards the
     * [remoteMessage.data][com.google.firebase.messaging.RemoteMessage.getData] payload to
     * [Vibes.handleNotification] for processing.
     */
    fun handleNotificationReceived(data: Map<String, String>) {
        // Always passes the application context, not a caller's context, so an activity is never
        // held by the SDK.
        vibes.handleNotification(this.application, data)
    }

    /**
     * [Reports](https://docs.vibes.com/docs/android-b-segmenting-audiences#reporting-push-openings-when-a-message-contains-a-uri)
     * when a notification was clicked so that it can be recorded
     * in the [Vibes dashboard](https://app.vibescm.com/login) and used for analytics later.
     */
    fun reportNotificationClicked(data: HashMap<String, String>, context: Context) {
        // Takes java.util.HashMap, not Map, because that is what the SDK call accepts.
        vibes.onPushMessageOpened(data, context)
    }

    /* ========================================================================================== */
    // MARK:- Device Unregistration
    /* ========================================================================================== */

    fun unregisterPushNotifications() {
        // Only the SDK-side registration is removed; the FCM token itself is left untouched.
        vibes.unregisterPush()
    }
}
