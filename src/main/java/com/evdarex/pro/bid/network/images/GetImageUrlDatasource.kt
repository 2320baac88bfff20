/*
 * Resolves a bid's image URL through a Shelf cache, with one cache key for each bid and area pair.
 * execute reads the cached item. When the item is older than 1800 seconds, it fetches new links
 * through getImage and stores them. It then returns the cached link, or an empty string.
 * clearCache removes the same key.
 */
package com.evdarex.pro.bid.network.images

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.getOrNull
import com.evdarex.pro.bid.core.image.GetImageUrlUsecase
import com.toddway.shelf.Shelf
import com.toddway.shelf.olderThan
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers

class GetImageUrlDatasource @Inject constructor(
  val imageService: ImageService,
  val getBidDetailUsecase: GetBidDetailUsecase,
  val serviceFlag: ImageServicePathNameFlag,
  @param:Named("userStorage")
  val shelf: Shelf,
) : GetImageUrlUsecase {
  fun cachePrefix() = "image"
  override suspend fun execute(bidId: String, areaId: String?): Outcome<String> {
    return Outcome.from(Dispatchers.IO) {
      // For bid "b1" and a null area the key is "image.b1.null"; clearCache must build it
      // identically.
      val key = "${cachePrefix()}.$bidId.$areaId"
      val oldData = shelf.item(key)
      // Refresh the cached links once they are older than 30 minutes
      if (oldData.olderThan(1800)) {
        val res = getImage(bidId, areaId)
        // A failed or empty fetch keeps the stale entry rather than removing it.
        if (res != null) {
          oldData.put(res)
        }
      }
      // Yields an empty string when nothing was ever cached.
      oldData.get<GetImageResponseBody>()?.links?.get ?: ""
    }
  }

  private suspend fun getImage(
    bidId: String,
    areaId: String?,
  ): GetImageResponseBody? {
    // Gives null when the detail lookup fails, no image matches, or the reference id is blank, so
    // no service call is made then.
    return getBidDetailUsecase.execute(bidId)
      .getOrNull()
      ?.getImage(areaId)?.imageReferenceId
      ?.takeIf { it.isNotBlank() }
      ?.let {
        if (serviceFlag.isEnabled()) {
          imageService.getLogoImage(TAG_SHARED_IMAGE_SERVICE, it)
        } else {
          imageService.getLogoImage(IMAGES, it)
        }
      }
  }

  override fun clearCache(bidId: String, areaId: String?) {
    val key = "${cachePrefix()}.$bidId.$areaId"
    val oldData = shelf.item(key)
    oldData.remove()
  }
}
