/*
 * Adapts an androidx NavHostController, received as an untyped object, to the NavHostBridge
 * interface. The constructor casts the argument; registerListener then subscribes this object to
 * destination changes and keeps the NavigationListener, and each change forwards the destination's
 * route to it. release unsubscribes and clears both references, after which registerListener
 * returns early with an error log.
 */
package com.raltevo.android.tools_plugin.navhost

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import com.soltefen.mobile.logging.LogFactory
import com.soltefen.mobile.logging.Logger
import com.raltevo.android.tools_plugin.navigation.NavigationListener

public class NavControllerBridge(navHostController: Any) : NavHostBridge,
    NavController.OnDestinationChangedListener {

    private val logger: Logger = LogFactory.getLogger(NavControllerBridge::class.java)
    private var listener: NavigationListener? = null
    private var navHostController: NavHostController? = null

    init {
        // An argument that is not a NavHostController throws ClassCastException here, which is
        // caught and leaves navHostController null.
        try {
            this.navHostController = navHostController as NavHostController
        } catch (t: Throwable) {
            logger.log('e', "error initializing NavHost", t)
        }
    }

    override fun release() {
        navHostController?.removeOnDestinationChangedListener(this)
        navHostController = null
        listener = null
    }

    override fun registerListener(navigationListener: NavigationListener) {
        if (navHostController == null) return logger.log(
            'e',
            "Something went wrong, couldn't registered Navigation listener"
        )
        navHostController?.addOnDestinationChangedListener(this)
        this.listener = navigationListener
        logger.log('d', "successfully registered Navigation listener")
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A change arriving with no listener is only logged; otherwise the route, possibly null,
        // is passed on unchanged.
        listener ?: logger.log(
            'e',
            "ERROR, attempting to send navigation event on Null listener! "
        )
        listener?.onRouteChanged(destination.route)
    }
}
