/*
 * Suspending update of a single area task within one bid's area.
 */
package com.evdarex.pro.bid.core.areadetail.areatasks

import com.evdarex.pro.bid.core.Outcome

interface UpdateTaskUsecase {
    suspend fun execute(bidId: String, areaId: String, task: AreaTask): Outcome<Unit>
}
