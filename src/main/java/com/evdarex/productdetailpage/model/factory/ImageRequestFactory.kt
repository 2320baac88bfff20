/*
 * Builds a Coil image request that fades in the image and caches it both in memory and on disk.
 * The URL itself is the key in both caches, and loading runs on the IO dispatcher. The caller may
 * pass the drawable to show when loading fails.
 */
package com.evdarex.productdetailpage.model.factory

import android.content.Context
import androidx.annotation.DrawableRes
import coil.request.CachePolicy
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers

object ImageRequestFactory {
    fun create(
        imageUrl: String?,
        context: Context,
        @DrawableRes errorImageDrawable: Int = 0
    ): ImageRequest {
        return ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .apply {
                // Keying both caches on the URL means any two requests for the same URL share
                // cached entries.
                diskCacheKey(imageUrl)
                memoryCacheKey(imageUrl)
                diskCachePolicy(CachePolicy.ENABLED)
                memoryCachePolicy(CachePolicy.ENABLED)
                dispatcher(Dispatchers.IO)
                error(errorImageDrawable)
            }.build()
    }
}
