/*
 * Loads a bid's detail through a Shelf cache kept per account, bid and language. The detail is
 * fetched from BidsService and passed through SanitizeBidUsecase only when the cached item is
 * older than CACHE_MAX_AGE. clearCache and hasCache work on the same key prefix that execute
 * builds its keys from.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.getProfile
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.SanitizeBidUsecase
import com.evdarex.pro.bid.network.clearPrefix
import com.evdarex.pro.bid.network.hasPrefix
import com.toddway.shelf.Shelf
import com.toddway.shelf.olderThan
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers

class GetBidDetailDatasource @Inject constructor(
    val service: BidsService,
    @Named("userStorage") val shelf: Shelf,
    val profileProvider: ProfileProvider,
    val sanitizeBidUsecase: SanitizeBidUsecase
) : GetBidDetailUsecase {

    /**
     * With a null bidId the prefix ends at ".bid.", covering the account's bids; bid 42 gives
     * "<accountKey>.bid.42".
     */
    suspend fun cachePrefix(bidId: String? = null) = profileProvider.getProfile().accountKey() + ".bid." + (bidId ?: "")

    override suspend fun clearCache(bidId: String?) = shelf.clearPrefix(cachePrefix(bidId))

    override suspend fun hasCache(bidId: String?) = shelf.hasPrefix(cachePrefix(bidId))

    override suspend fun execute(bidId: String, ignoreCache: Boolean, forceEnglish: Boolean) = Outcome.from(Dispatchers.IO) {

        if (ignoreCache) clearCache(bidId)

        val language = if (forceEnglish) Locale.ENGLISH.language else profileProvider.getProfile().locale.language

        // The key adds the language to the bid prefix, e.g. "<accountKey>.bid.42.en" when
        // forceEnglish is set.
        val item = shelf.item(cachePrefix(bidId) + "." + language)

        // cached detail is refetched once it is older than 1800 seconds
        if (item.olderThan(CACHE_MAX_AGE)) {
            val bidDto = service.getBidDetail(bidId, language)
            item.put(sanitizeBidUsecase.execute(bidDto, forceEnglish))
        }

        // The !! throws if the item holds no BidDetail, and that exception stays inside
        // Outcome.from.
        item.get(BidDetail::class)!!
    }
}
