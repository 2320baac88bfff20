/*
 * Reports tab views to Airship analytics as named screens, but only while the stored login flag is
 * set. Each call re-reads that flag, so logging in or out takes effect on the next call.
 */
package com.evdarex.pro.pushnotifications.airship

import android.app.Application
import android.content.Context

import com.urbanairship.UAirship
import com.urbanairship.analytics.Analytics

import javax.inject.Inject

class AirshipScreenTracker @Inject constructor(private val application: Application) {

    /**
     * A missing preference counts as logged out, so no screens are tracked until the flag has been
     * written as true.
     */
    private fun isUserLoggedIn(): Boolean {
        val prefs = application.getSharedPreferences("user_login_preferences", Context.MODE_PRIVATE)
        return prefs.getBoolean("isUserLoggedIn", false)
    }

    /**
     * A null result makes each trigger's safe call skip tracking, so logged-out users produce no
     * screen events.
     */
    private fun getUairshipShared(): Analytics? = if (isUserLoggedIn()) {
         UAirship.shared().analytics
    } else {
        null
    }

    fun shopTabTrigger() {
        getUairshipShared()?.trackScreen(SHOP)
    }

    fun accountTabTrigger() {
        getUairshipShared()?.trackScreen(ACCOUNT)
    }

    fun toolsTabTrigger() {
        getUairshipShared()?.trackScreen(TOOLS)
    }

    fun cartTabTrigger() {
        getUairshipShared()?.trackScreen(CART)
    }

    fun storesTabTrigger() {
        getUairshipShared()?.trackScreen(STORES)
    }

    /**
     * These strings are the screen names Airship records, so changing one splits its history in
     * analytics.
     */
    companion object {
        const val SHOP = "uairship_shop"
        const val STORES = "uairship_stores"
        const val CART = "uairship_cart"
        const val ACCOUNT = "uairship_account"
        const val TOOLS = "uairship_tools"
    }
}
