/*
 * Sends one area task to BidsService on Dispatchers.IO inside Outcome.from, then re-reads the bid
 * detail with the second argument true after the write; no list cache is cleared here.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.areadetail.areatasks.AreaTask
import com.evdarex.pro.bid.core.areadetail.areatasks.UpdateTaskUsecase
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpdateTaskDatasource @Inject constructor(
    val service: BidsService,
    val getBidDetailUsecase: GetBidDetailUsecase
) : UpdateTaskUsecase {
    override suspend fun execute(bidId: String, areaId: String, task: AreaTask): Outcome<Unit> =
        Outcome.from(Dispatchers.IO) {
        // The taskId comes from the task itself, so the id and the body always agree.
        service.updateTask(
            bidId = bidId,
            areaId = areaId,
            taskId = task.taskId,
            task = task
        )
        getBidDetailUsecase.execute(bidId, true)
    }
}
