/*
 * Suspending contract that loads every lookup list together, wrapped in an Outcome.
 */
package com.evdarex.pro.bid.core.lookups

import com.evdarex.pro.bid.core.Outcome

interface GetLookupsUsecase {
    suspend fun execute(): Outcome<Lookups>
}
