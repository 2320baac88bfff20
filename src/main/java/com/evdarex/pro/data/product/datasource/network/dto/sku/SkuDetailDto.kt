/*
 * Describes one SKU record as Moshi reads it from JSON, with each property bound to its wire key
 * by @Json so the Kotlin names can differ from the payload. Yes/no flags such as isBuyable and
 * isDiscontinued stay as raw strings, so whatever reads this class decides what they mean.
 */
package com.evdarex.pro.data.product.datasource.network.dto.sku

import com.evdarex.pro.data.product.datasource.network.dto.product.ProductMediaDto
import com.squareup.moshi.Json

/**
 * Several properties are renamed from their keys: priceObject becomes priceDto, the Prop_65 keys
 * become productSafetyIcon and productSafetyText, and ecoFee becomes hasPaintCareFee, which is
 * still a string. Of the three lists, replacementDetails and inventoryAvailabilities are nullable,
 * while productMedias is typed as always present.
 */
data class SkuDetailDto(
    @Json(name = "name")
    val name: String,

    @Json(name = "detailName")
    val detailName: String,

    @Json(name = "partNumber")
    val partNumber: String,

    @Json(name = "productId")
    val productId: String,

    @Json(name = "productNumber")
    val productNumber: String,

    @Json(name = "parentCatalogEntryID")
    val parentCatalogEntryId: String,

    @Json(name = "catentry_id")
    val catentryId: String,

    @Json(name = "priceObject")
    val priceDto: PriceDto,

    @Json(name = "replacementSKUsDetails")
    val replacementDetails: List<ReplacementSkuDetailDto>?,

    @Json(name = "isDefaultSKU")
    val isDefaultSku: String,

    @Json(name = "isTintable")
    val isTintable: String,

    @Json(name = "isAddColorEnabled")
    val isAddColorEnabled: String,

    @Json(name = "isSKURegional")
    val isSkuRegional: String,

    @Json(name = "isBuyable")
    val isBuyable: String,

    @Json(name = "isDiscontinued")
    val isDiscontinued: String,

    @Json(name = "Prop_65_Icon")
    val productSafetyIcon: String?,

    @Json(name = "Prop_65_Copy")
    val productSafetyText: String?,

    @Json(name = "isLockedOut")
    val isLockedOut: String,

    @Json(name = "itemThumbnailImage")
    val itemThumbnailImage: String,

    @Json(name = "baseName")
    val baseName: String?,

    @Json(name = "inventoryAvailability")
    val inventoryAvailabilities: List<InventoryAvailabilityDto>?,

    @Json(name = "dataSheets")
    val dataSheet: DataSheetDto?,

    @Json(name = "productMedia")
    val productMedias: List<ProductMediaDto>,

    @Json(name = "ecoFee")
    val hasPaintCareFee: String?
)
