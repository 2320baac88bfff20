/*
 * Callback receiving the new route, possibly null, after navigation.
 */
package com.raltevo.android.tools_plugin.navigation

public interface NavigationListener {
    public fun onRouteChanged(destinationRoute: String?)
}
