/*
 * Fetches the device's Firebase Cloud Messaging token by suspending on the FirebaseMessaging token
 * task.
 */
package com.evdarex.pro.vibes

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.evdarex.pro.data.CoroutineExt.Companion.suspended
import javax.inject.Inject

/**
 * FCM Configuration
 */
class FirebaseMessagingTokenProvider @Inject constructor(
    private val firebaseMessaging: FirebaseMessaging,
) {

    suspend fun fetchDevicePushToken(): String? {
        return try {
            firebaseMessaging.token.suspended()
        } catch (exception: Exception) {
            Log.d("FirebaseMessaging", "Could not fetch FCM token $exception")
            null
        }
    }
}
