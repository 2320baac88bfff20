/*
 * When enabled, image calls use TAG_SHARED_IMAGE_SERVICE instead of IMAGES as the path.
 */
package com.evdarex.pro.bid.network.images

interface ImageServicePathNameFlag {
  fun isEnabled(): Boolean
}
