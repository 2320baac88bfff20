/*
 * Deletes a bid through the service inside Outcome.from on the IO dispatcher, then clears the
 * cache held by the bid list use case.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.bidlist.DeleteBidUsecase
import com.evdarex.pro.bid.core.bidlist.GetBidsUsecase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class DeleteBidDatasource @Inject constructor(
  val service: BidsService,
  val bidsUsecase: GetBidsUsecase,
) : DeleteBidUsecase {

  override suspend fun execute(bidId: String): Outcome<Unit> {
    return Outcome.from(Dispatchers.IO) {
      service.deleteBid(bidId)
      bidsUsecase.clearCache()
    }
  }
}
