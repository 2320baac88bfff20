/*
 * Defines the hooks a bid card uses for its create, view-all and learn-more actions, each given a
 * Context and a fallback onDefault callback.
 */
package com.evdarex.pro.bid.ui.bidscard.gating

import android.content.Context

interface BidGatedFeatureWrapper {
    fun handleCreateNewBid(context: Context, onDefault: () -> Unit)
    fun handleViewAllBids(context: Context, onDefault: () -> Unit)
    fun handleLearnMore(context: Context, onDefault: () -> Unit)

    companion object {
        // No-op instance: every handler returns without running onDefault.
        val empty: BidGatedFeatureWrapper = object : BidGatedFeatureWrapper {
            override fun handleCreateNewBid(context: Context, onDefault: () -> Unit) {}
            override fun handleViewAllBids(context: Context, onDefault: () -> Unit) {}
            override fun handleLearnMore(context: Context, onDefault: () -> Unit) {}
        }
    }
}
