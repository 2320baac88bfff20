/*
 * Contract for attaching a NavigationListener to a navigation host and detaching it.
 */
package com.raltevo.android.tools_plugin.navhost

import com.raltevo.android.tools_plugin.navigation.NavigationListener

public interface NavHostBridge {
    public fun registerListener(navigationListener: NavigationListener)
    public fun release()
}
