/*
 * Path segments for ImageService calls, chosen by ImageServicePathNameFlag.
 */
@file:JvmName("ImageServiceKt")

package com.evdarex.pro.bid.network.images

internal const val IMAGES = "images"

internal const val TAG_SHARED_IMAGE_SERVICE = "tag-shared-image-service"
