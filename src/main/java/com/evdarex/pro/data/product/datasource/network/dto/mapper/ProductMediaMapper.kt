/*
 * Converts media DTOs into ProductMedia entities. Entries of type image become Image, with the
 * medium URL as an Optional. Entries of type video become YouTubeVideo, using a URL cut at the
 * first space and a thumbnail built from that URL's v query parameter. Any other type is dropped,
 * and repeated entities are removed.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.pro.data.product.datasource.network.dto.product.ProductMediaDto
import com.evdarex.pro.data.product.entity.ProductMedia
import com.evdarex.pro.data.product.entity.ProductMedia.Image
import com.evdarex.pro.data.product.entity.ProductMedia.YouTubeVideo

import java.net.URI
import java.util.Optional

import javax.inject.Inject

class ProductMediaMapper @Inject constructor() {
    /**
     * A null list returns default, while an empty list returns an empty list. distinct uses equals
     * and keeps the first occurrence. A malformed video URL makes URI throw, and the exception
     * escapes map.
     */
    fun map(
        productMedias: List<ProductMediaDto>?, default: List<ProductMedia> = emptyList()
    ): List<ProductMedia> = productMedias?.map { media ->
        when (media.type) {
            "image" -> Image(
                imageUrl = media.url, imageUrlMediumSize = Optional.ofNullable(media.urlMedium)
            )

            "video" -> {
                // The thumbnail is derived from the cut URL, so text after the first space never
                // reaches URI.
                val cleanUrl = media.url.removeHtmlParam()
                YouTubeVideo(
                    videoUrl = cleanUrl,
                    thumbnailUrl = cleanUrl.getThumbnailUrl()
                )
            }

            else -> null
        }
    }?.filterIsInstance<ProductMedia>()?.distinct() ?: default

    private fun String.getThumbnailUrl(): String {
        // The decoded query is split on ampersands and each pair at its first equals sign. A key
        // with no equals sign maps to an empty string, and with repeated keys the last one wins.
        // For example, v=abc&t=10 gives abc for v.
        fun URI.getQueryParam(queryParamKey: String): String? {
            val queryParams =
                query?.split("&")?.associate { it.substringBefore("=") to it.substringAfter("=", "") }
            return queryParams?.get(queryParamKey)
        }

        // If the URL has no query or no v key, getQueryParam returns null, and the template writes
        // the text null into the path.
        return "https://img.youtube.com/vi/${URI(this).getQueryParam("v")}/maxresdefault.jpg"
    }

    // Keeps only the part of the URL before the first space.
    private fun String.removeHtmlParam(): String {
        // split always returns at least one element, so first never throws, and an empty URL
        // yields an empty string.
        return this.split(" ").first()
    }
}
