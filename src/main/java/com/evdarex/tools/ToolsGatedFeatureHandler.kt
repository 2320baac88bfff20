/*
 * Declares handlers for three Tools tab actions, each taking the host activity and an onNotGated
 * callback.
 */
package com.evdarex.tools

import androidx.fragment.app.FragmentActivity

interface ToolsGatedFeatureHandler {
    fun handleViewAllBids(activity: FragmentActivity, onNotGated: () -> Unit)
    fun handleCreateNewBid(activity: FragmentActivity, onNotGated: () -> Unit)
    fun handleLearnMore(activity: FragmentActivity, onNotGated: () -> Unit)
}
