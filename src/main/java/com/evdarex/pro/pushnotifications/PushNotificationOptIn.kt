package com.evdarex.pro.pushnotifications

import com.evdarex.pro.pushnotifications.airship.AirshipPushNotificationManager
import javax.inject.Inject

/**
 * The push opt-in the home screen holds; it reaches Airship through its notification manager.
 */
class PushNotificationOptIn @Inject constructor(
    private val airshipPushNotificationManager: AirshipPushNotificationManager,
)
