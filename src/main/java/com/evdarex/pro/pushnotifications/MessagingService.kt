/*
 * Relays each incoming push message and each new registration token to the injected notification
 * manager, passing the application context along. The manager is only set by injection in
 * onCreate, so onCreate has to run before either callback.
 */
package com.evdarex.pro.pushnotifications

import com.evdarex.pro.airship.AirshipPushNotificationManager
import com.evdarex.pro.di.appComponent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

/**
 * Receives the app's Firebase messages and tokens and hands them to Airship.
 */
class MessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var airshipPushNotificationManager: AirshipPushNotificationManager

    override fun onCreate() {
        super.onCreate()
        // Injection runs after super.onCreate(). A callback that reads the lateinit field before
        // this line would throw UninitializedPropertyAccessException.
        appComponent().inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        airshipPushNotificationManager.onMessageReceived(message, applicationContext)
    }

    override fun onNewToken(token: String) {
        airshipPushNotificationManager.onNewToken(token, applicationContext)
    }
}
