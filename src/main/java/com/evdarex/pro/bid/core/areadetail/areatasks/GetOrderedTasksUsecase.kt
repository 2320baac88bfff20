/*
 * Suspending load of the area task view models for one bid and area.
 */
package com.evdarex.pro.bid.core.areadetail.areatasks

import com.evdarex.pro.bid.core.Outcome

interface GetOrderedTasksUsecase {
    suspend fun execute(
        bidId: String,
        areaId: String,
    ): Outcome<List<AreaTaskViewModel>>
}
