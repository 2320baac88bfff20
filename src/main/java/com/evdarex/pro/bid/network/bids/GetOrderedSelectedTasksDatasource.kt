/*
 * Turns the ordered tasks of one bid area into one comma-separated string of the labels of the
 * selected tasks, keeping their order.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.getOrNull
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedSelectedTasksUsecase
import com.evdarex.pro.bid.core.areadetail.areatasks.GetOrderedTasksUsecase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetOrderedSelectedTasksDatasource @Inject constructor(
    val getOrderedTasksUsecase: GetOrderedTasksUsecase
) : GetOrderedSelectedTasksUsecase {

    override suspend fun execute(bidId: String, areaId: String): Outcome<String> = Outcome.from(Dispatchers.IO) {
        // If the inner use case gives no value, getOrNull yields null and the result is "";
        // selected labels "A" and "B" give "A, B".
        getOrderedTasksUsecase.execute(bidId, areaId)
            .getOrNull()
            ?.filter { it.isSelected }
            ?.joinToString(", "){ it.label } ?: ""
    }
}
