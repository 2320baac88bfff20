/*
 * Adapts the bid card's gating interface to the shared GatedFeatureHandler, and Anvil binds it as
 * the app-scope BidGatedFeatureWrapper. Each of the three actions forwards the caller's context
 * and fallback, tagged with its own GatedFeatureContext. Whether the fallback runs is left to the
 * handler.
 */
package com.evdarex.pro.model

import android.content.Context
import com.evdarex.pro.bid.ui.bidscard.gating.BidGatedFeatureWrapper
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BidGatedFeatureHandlerWrapper @Inject constructor(
    val gatedFeatureHandler: GatedFeatureHandler,
) : BidGatedFeatureWrapper {
    override fun handleLearnMore(
        context: Context,
        onDefault: () -> Unit,
    ) {
        // onDefault is passed through unchanged; this class never invokes it itself.
        gatedFeatureHandler.handle(context, GatedFeatureContext.BID_LEARN_MORE, onDefault)
    }

    override fun handleCreateNewBid(
        context: Context,
        onDefault: () -> Unit,
    ) {
        gatedFeatureHandler.handle(context, GatedFeatureContext.CREATE_A_NEW_BID, onDefault)
    }

    override fun handleViewAllBids(
        context: Context,
        onDefault: () -> Unit,
    ) {
        gatedFeatureHandler.handle(context, GatedFeatureContext.VIEW_ALL_BIDS, onDefault)
    }
}
