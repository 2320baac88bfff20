/*
 * Serves a page of bid overviews from per-account storage, and calls the service only when the
 * stored copy for that exact query is older than CACHE_MAX_AGE. Every key starts with cachePrefix,
 * so clearCache and hasCache act on all pages, languages and statuses stored for the current
 * account.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.getProfile
import com.evdarex.pro.bid.core.bidlist.BidOverview
import com.evdarex.pro.bid.core.bidlist.GetBidsUsecase
import com.evdarex.pro.bid.network.clearPrefix
import com.evdarex.pro.bid.network.hasPrefix
import com.toddway.shelf.Shelf
import com.toddway.shelf.olderThan
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers

class GetBidsDatasource @Inject constructor(
    val service: BidsService,
    @Named("userStorage") val shelf: Shelf,
    val profileProvider: ProfileProvider,
) : GetBidsUsecase {
    /**
     * The prefix is read again from the current profile on each call, so it follows whichever
     * account is active.
     */
    suspend fun cachePrefix() = profileProvider.getProfile().accountKey() + ".bids"

    override suspend fun clearCache() = shelf.clearPrefix(cachePrefix())

    override suspend fun hasCache() = shelf.hasPrefix(cachePrefix())

    override suspend fun execute(
        pageSize: Int,
        pageIndex: Int,
        statusId: String,
    ): Outcome<List<BidOverview>> = Outcome.from(Dispatchers.IO) {
        val profile = profileProvider.getProfile()
        // Example key: prefix "A.bids", language "en", pageSize 20, pageIndex 0, statusId "open"
        // give "A.bids.en.20.0.open", so each combination is cached on its own.
        val container =
            shelf.item("${cachePrefix()}.${profile.locale.language}.$pageSize.$pageIndex.$statusId")
        if (container.olderThan(CACHE_MAX_AGE)) {
            container.put(service.getBids(pageSize, pageIndex, statusId).toTypedArray())
        }

        // If nothing can be read back, the result is an empty list.
        container.getList(BidOverview::class) ?: emptyList()
    }
}
