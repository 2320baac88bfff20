/*
 * Duplicates an area within a bid under the given name: the name is wrapped in a request body, the
 * service is called on the IO dispatcher, and the bid detail is then reloaded with its cache
 * ignored.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.areadetail.DuplicateAreaUsecase
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class DuplicateAreaDatasource @Inject constructor(
  val service: BidsService,
  val getBidDetailUsecase: GetBidDetailUsecase,
) : DuplicateAreaUsecase {

  override suspend fun execute(
    bidId: String,
    areaId: String,
    nameForDuplicate: String,
  ): Outcome<Unit> {
    return Outcome.from(Dispatchers.IO) {
      val body = DuplicateAreaRequestBody(nameForDuplicate)
      service.duplicateArea(bidId, areaId, body)
      getBidDetailUsecase.execute(bidId = bidId, ignoreCache = true)
    }
  }
}
