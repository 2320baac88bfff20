/*
 * Picks an image reference: the logo reference when areaId is null, otherwise the first reference
 * of the first area whose id matches.
 */
@file:JvmName("GetImageUrlDatasourceKt")

package com.evdarex.pro.bid.network.images

import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.image.ImageReference

fun BidDetail.getImage(areaId: String?): ImageReference? {
  return if (areaId == null) {
    logoImageReference
  } else {
    areas?.firstOrNull { it.areaId == areaId }?.imageReferences?.firstOrNull()
  }
}
