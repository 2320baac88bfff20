package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.areadetail.DeleteAreaUsecase
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class DeleteAreaDatasource @Inject constructor(
  val service: BidsService,
  val getBidDetailUsecase: GetBidDetailUsecase,
) : DeleteAreaUsecase {

  override suspend fun execute(bidId: String, areaId: String): Outcome<Unit> {
    return Outcome.from(Dispatchers.IO) {
      service.deleteArea(bidId, areaId)
      // Reached only once deleteArea returns; ignoreCache reloads the bid detail past any cached
      // copy.
      getBidDetailUsecase.execute(bidId = bidId, ignoreCache = true)
    }
  }
}
