/*
 * Bridges navigation route changes to the screen-start call of the monitoring library.
 * attachNavHost drops any earlier bridge, asks ReflectionLookup for a new one and registers itself
 * on it. Each reported route then starts a screen with the stored delay, while a null route is
 * logged and skipped.
 */
package com.raltevo.android.tools_plugin.navigation

import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.logging.LogFactory
import com.soltefen.mobile.logging.Logger
import com.raltevo.android.tools_plugin.navhost.NavHostBridge
import com.raltevo.android.tools_plugin.view.ReflectionLookup

public class NavigationTracker(
) : NavigationListener {

    private var navHostBridge: NavHostBridge? = null

    private val logger: Logger = LogFactory.getLogger(NavigationTracker::class.java)
    private var delay: Int = 100

    public fun release() {
        navHostBridge?.release()
        navHostBridge = null
    }

    override fun onRouteChanged(destinationRoute: String?) {
        if (destinationRoute == null)
            return logger.log(
                's',
                "Error occured screen name from navHost returned as NULL!"
            )
        Glassbox.startScreen(destinationRoute, delay)
    }

    /**
     * On failure it returns false with no bridge held, leaving the previous delay, 100 by default,
     * in place.
     */
    public fun attachNavHost(navHost: Any?, delay: Int): Boolean {
        release()
        navHostBridge = ReflectionLookup.findNavWrapper(navHost)
        if (navHostBridge == null) {
            logger.log(
                'e',
                "Couldn't initialize the NavHost listener due to library not being implemented"
            )
            return false
        }
        this.delay = delay
        navHostBridge?.registerListener(this)
        return true
    }
}
