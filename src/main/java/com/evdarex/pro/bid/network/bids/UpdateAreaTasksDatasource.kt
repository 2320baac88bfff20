/*
 * Sends an area's full task list to the bids service on the IO dispatcher, then reloads the bid
 * detail.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.areadetail.areatasks.AreaTask
import com.evdarex.pro.bid.core.areadetail.areatasks.UpdateAreaTasksUsecase
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class UpdateAreaTasksDatasource @Inject constructor(
    val service: BidsService,
    val getBidDetailDatasource: GetBidDetailUsecase
) : UpdateAreaTasksUsecase {

    override suspend fun execute(
        bidId: String,
        areaId: String,
        tasks: List<AreaTask>
    ): Outcome<Unit> {
        return Outcome.from(Dispatchers.IO) {
            service.changeTask(bidId, areaId, tasks)
            // Passing ignoreCache = true bypasses any cached copy, so the detail is fetched again
            // after the task change; it runs only after changeTask returns.
            getBidDetailDatasource.execute(bidId, ignoreCache = true)
        }
    }
}
