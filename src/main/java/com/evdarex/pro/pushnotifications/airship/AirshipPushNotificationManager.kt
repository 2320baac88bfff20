/*
 * Turns user-visible Airship push notifications on or off through the shared push manager. It
 * assumes Airship has already been initialised.
 */
package com.evdarex.pro.pushnotifications.airship

import com.urbanairship.UAirship

import javax.inject.Inject

class AirshipPushNotificationManager @Inject constructor() {
    fun enableUserNotifications() {
        UAirship.shared().pushManager.setUserNotificationsEnabled(true)
    }

    fun disableUserNotifications() {
        UAirship.shared().pushManager.setUserNotificationsEnabled(false)
    }
}
