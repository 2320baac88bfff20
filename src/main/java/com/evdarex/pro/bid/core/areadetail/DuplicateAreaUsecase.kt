/*
 * Copies an area within a bid under the given new name.
 */
package com.evdarex.pro.bid.core.areadetail

import com.evdarex.pro.bid.core.Outcome

interface DuplicateAreaUsecase {
    suspend fun execute(bidId: String, areaId: String, nameForDuplicate: String): Outcome<Unit>
}
