/*
 * Response body whose links.get is returned as the image URL.
 */
package com.evdarex.pro.bid.network.images

data class GetImageResponseBody(
  val links: Links
) {
  data class Links(val get: String)
}
