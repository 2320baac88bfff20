/*
 * A sealed set of media kinds, each giving one uiImageUrl string: an image prefers its medium-size
 * URL, and a video uses its thumbnail.
 */
package com.evdarex.pro.data.product.entity

import java.util.Optional

sealed class ProductMedia {
    abstract val uiImageUrl: String

    data class Image(
        private val imageUrl: String,
        private val imageUrlMediumSize: Optional<String>
    ) : ProductMedia() {
        /**
         * Falls back to imageUrl only when the medium-size Optional is absent.
         */
        override val uiImageUrl: String
            get() = if (imageUrlMediumSize.isPresent)
                imageUrlMediumSize.get() else imageUrl
    }

    data class YouTubeVideo(
        val videoUrl: String,
        val thumbnailUrl: String
    ) : ProductMedia() {
        override val uiImageUrl: String
            get() = thumbnailUrl
    }
}
