/*
 * Describes the shape of one product record in a network response so that Moshi can bind it. Each
 * property is matched to a JSON key by its @Json name, and the nested media, attribute and SKU
 * lists are bound through their own DTO classes.
 */
package com.evdarex.pro.data.product.datasource.network.dto.product

import com.squareup.moshi.Json

/**
 * Where the Kotlin name differs from the key, such as productLinePartNumber for productLinePartNbr
 * or id for productId, only the annotation links them. The is-flags stay as the raw strings from
 * the payload, and nothing here turns them into booleans.
 */
data class ProductDto(
    @Json(name = "productLinePartNbr")
    val productLinePartNumber: String?,
    @Json(name = "productId")
    val id: String,
    @Json(name = "productLineName")
    val productLineName: String,
    @Json(name = "productDisplayName")
    val productDisplayName: String,
    @Json(name = "productLineImage")
    val productLineImage: String?,
    @Json(name = "productLineImageSrc")
    val productLineImageSrc: String?,
    @Json(name = "frequentlyPurchasedSku")
    val frequentlyPurchasedSku: String?,
    @Json(name = "mostRecentPurchaseDate")
    val mostRecentPurchaseDate: Long,
    @Json(name = "purchaseFrequency")
    val purchaseFrequency: Int,
    @Json(name = "productDescription")
    val productDescription: String,
    @Json(name = "productDetails")
    val productDetails: List<String>?,
    @Json(name = "productMedia")
    val productMedia: List<ProductMediaDto>,
    @Json(name = "attributes")
    val attributes: List<ProductAttributeDto>,
    @Json(name = "skus")
    val skus: List<SkuDto>,
    @Json(name = "isTintable")
    val isTintable: String,
    @Json(name = "isCoating")
    val isCoating: String,
    @Json(name = "isGreenguard")
    val isGreenguard: String,
    @Json(name = "isMultiComponentProduct")
    val isMultiComponentProduct: String,
    @Json(name = "isVinylSafe")
    val isVinylSafe: String
)
