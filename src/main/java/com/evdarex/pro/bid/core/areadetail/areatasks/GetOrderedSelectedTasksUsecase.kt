/*
 * Suspending lookup for one bid and area that yields a string outcome.
 */
package com.evdarex.pro.bid.core.areadetail.areatasks

import com.evdarex.pro.bid.core.Outcome

interface GetOrderedSelectedTasksUsecase {
    suspend fun execute(bidId: String, areaId: String): Outcome<String>
}
