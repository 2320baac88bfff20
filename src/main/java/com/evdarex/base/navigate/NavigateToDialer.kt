package com.evdarex.base.navigate

import android.app.Application
import android.content.ActivityNotFoundException
import javax.inject.Inject

/**
 * Opens the system dialer with a phone number filled in.
 */
class NavigateToDialer @Inject constructor(private val application: Application) {

    /**
     * @throws DialerException.NoDialerException when the device has no dialer app
     */
    operator fun invoke(phoneNumber: String) {
        try {
            application.sendToDialerApp(phoneNumber)
        } catch (e: ActivityNotFoundException) {
            throw DialerException.NoDialerException(application)
        }
    }
}
