/*
 * Finds one area of a bid by reusing GetBidDetailUsecase. It loads the bid detail, honouring
 * ignoreCache, and picks the first area whose areaId matches, all inside Outcome.from on the IO
 * dispatcher.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.getOrNull
import com.evdarex.pro.bid.core.areadetail.Area
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetAreaDetailDatasource @Inject constructor(
    val getBidDetailUsecase: GetBidDetailUsecase
) : GetAreaDetailUsecase {

    override suspend fun execute(bidId: String, areaId: String, ignoreCache: Boolean) = Outcome.from(Dispatchers.IO) {

        val bidDetail = getBidDetailUsecase.execute(bidId, ignoreCache).getOrNull()

        // A null detail, a null area list or no matching areaId all end in a thrown
        // NullPointerException inside the Outcome.from block.
        bidDetail?.areas?.firstOrNull { it.areaId == areaId } ?: throw NullPointerException()
    }
}
