/*
 * Serves lookups for the current account and language from storage, and refreshes them from the
 * service when the stored copy is older than CACHE_MAX_AGE.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.getProfile
import com.evdarex.pro.bid.core.lookups.GetLookupsUsecase
import com.evdarex.pro.bid.core.lookups.Lookups
import com.toddway.shelf.Shelf
import com.toddway.shelf.olderThan
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers

/**
 * 30 * 60 = 1800; GetBidsDatasource also uses this age limit.
 */
const val CACHE_MAX_AGE: Long = 30 * 60

class GetLookupsDatasource @Inject constructor(
    val service: BidsService,
    @Named("userStorage") val shelf: Shelf,
    val profileProvider: ProfileProvider,

) : GetLookupsUsecase {
    suspend fun cachePrefix() =
        profileProvider.getProfile().accountAndLanguageKey() + ".lookups"

    override suspend fun execute(): Outcome<Lookups> = Outcome.from(Dispatchers.IO) {
        val container = shelf.item(cachePrefix())
        if (container.olderThan(CACHE_MAX_AGE)) {
            container.put(service.getLookups())
        }
        // There is no fallback here, unlike the bids list: a missing stored value throws inside
        // the Outcome.from block.
        container.get(Lookups::class)!!
    }
}
