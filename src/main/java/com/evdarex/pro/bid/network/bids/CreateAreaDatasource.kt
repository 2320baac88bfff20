/*
 * Creates an area by posting its name and exterior flag, then re-fetches the bid detail while
 * bypassing the cache, and yields the new area id. All of this runs inside Outcome.from on the IO
 * dispatcher.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.areadetail.CreateAreaUsecase
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class CreateAreaDatasource @Inject constructor(
    val service: BidsService,
    val getBidDetailUsecase: GetBidDetailUsecase
) : CreateAreaUsecase {
    override suspend fun execute(
        bidId: String,
        areaName: String,
        isExterior: Boolean
    ): Outcome<String> = Outcome.from(Dispatchers.IO) {

        val response = service.createNewBidArea(
            bidId = bidId,
            body = CreateAreaRequestBody(
                name = areaName,
                exterior = isExterior
            )
        )

        // Runs only after the create call returns, so the refreshed bid detail already includes
        // the new area.
        getBidDetailUsecase.execute(bidId, ignoreCache = true)

        response.areaId
    }
}
