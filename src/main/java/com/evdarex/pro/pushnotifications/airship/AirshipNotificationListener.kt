/*
 * Listens to Airship push notification events and forwards opens and action-button taps to
 * AirshipDeepLinkHandler. The handler parses the notification's "^d" action itself. Posting and
 * dismissal are deliberately ignored.
 */
package com.evdarex.pro.pushnotifications.airship

import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener

class AirshipNotificationListener(private val airshipDeepLinkHandler: AirshipDeepLinkHandler) :
    NotificationListener {
    /**
     * Nothing happens when a notification is merely shown; routing starts only once the user
     * interacts with it.
     */
    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
    }

    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        airshipDeepLinkHandler.handlePushNotificationDeepLink(notificationInfo)
        return getAirshipAutoLaunchActivityFlag()
    }

    /**
     * A foreground button tap routes the same way as opening the notification; which button was
     * tapped is not considered.
     */
    override fun onNotificationForegroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ): Boolean {
        airshipDeepLinkHandler.handlePushNotificationDeepLink(notificationInfo)
        return getAirshipAutoLaunchActivityFlag()
    }

    override fun onNotificationBackgroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ) {
        // Handles the deep link when the user selects a background action button of the notification.
        airshipDeepLinkHandler.handlePushNotificationDeepLink(notificationInfo)
    }

    /**
     * Dismissal triggers no navigation or tracking.
     */
    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
    }

    // Returning false lets Airship launch the app's launch activity itself
    private fun getAirshipAutoLaunchActivityFlag() = false
}
