/*
 * Runs each bid-card action from the tools screen through one shared gating check, and calls the
 * supplied callback only when the feature for that action is not gated. When the check reports
 * gated, this class does nothing further. Anvil binds it as the app-scoped
 * ToolsGatedFeatureHandler.
 */
package com.evdarex.pro.more

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.feature.gating.GatedFeatureChecker
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext
import com.evdarex.tools.ToolsGatedFeatureHandler
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppToolsGatedFeatureHandler @Inject constructor(
    private val gatedFeatureChecker: GatedFeatureChecker
) : ToolsGatedFeatureHandler {

    override fun handleLearnMore(activity: FragmentActivity, onNotGated: () -> Unit) {
        handleBidCardGating(activity, GatedFeatureContext.BID_LEARN_MORE, onNotGated)
    }

    override fun handleCreateNewBid(activity: FragmentActivity, onNotGated: () -> Unit) {
        handleBidCardGating(activity, GatedFeatureContext.CREATE_A_NEW_BID, onNotGated)
    }

    override fun handleViewAllBids(activity: FragmentActivity, onNotGated: () -> Unit) {
        handleBidCardGating(activity, GatedFeatureContext.VIEW_ALL_BIDS, onNotGated)
    }

    private fun handleBidCardGating(
        context: Context,
        featureContext: GatedFeatureContext,
        onNotGated: () -> Unit
    ) {
        // isGated is asked once per action, and onNotGated then runs synchronously on the caller's
        // thread.
        if (!gatedFeatureChecker.isGated(featureContext)) {
            onNotGated()
        }
    }
}
