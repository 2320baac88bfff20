/*
 * Loads an area, applies the caller's update function to it and sends the result to the bids
 * service on the IO dispatcher. It then refreshes the bid detail, bypassing its cache, and clears
 * the bid list cache so later reads reflect the change.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.getOrNull
import com.evdarex.pro.bid.core.areadetail.Area
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase
import com.evdarex.pro.bid.core.areadetail.UpdateAreaDetailUsecase
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.bidlist.GetBidsUsecase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class UpdateAreaDetailDatasource @Inject constructor(
    val service: BidsService,
    val getAreaDetailUsecase: GetAreaDetailUsecase,
    val getBidDetailUsecase: GetBidDetailUsecase,
    val getBidsUsecase: GetBidsUsecase
) : UpdateAreaDetailUsecase {

    override suspend fun execute(
        bidId: String,
        areaId: String,
        applyUpdates: (Area) -> Area
    ): Outcome<Unit> {
        return Outcome.from(Dispatchers.IO) {
            getAreaDetailUsecase.execute(bidId, areaId).getOrNull()?.let { area ->
                val updatedArea = applyUpdates(area)
                service.updateBidArea(bidId, areaId, updatedArea)
            }!!
            // Runs only after the update call returns, so the refreshed detail is fetched after
            // the change has been sent.
            getBidDetailUsecase.execute(bidId, ignoreCache = true)
            getBidsUsecase.clearCache()
        }
    }
}
