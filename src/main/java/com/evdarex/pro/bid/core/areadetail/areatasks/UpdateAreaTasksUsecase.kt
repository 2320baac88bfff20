/*
 * Suspending write of a whole list of area tasks for one bid's area, returning only a success or
 * failure outcome.
 */
package com.evdarex.pro.bid.core.areadetail.areatasks

import com.evdarex.pro.bid.core.Outcome

interface UpdateAreaTasksUsecase {
    suspend fun execute(
        bidId: String,
        areaId: String,
        tasks: List<AreaTask>,
    ): Outcome<Unit>
}
