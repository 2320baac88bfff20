package com.evdarex.pro.data.product.datasource.network.dto.sku

import com.evdarex.pro.data.product.datasource.network.dto.product.ProductMediaDto
import com.squareup.moshi.Json

data class SkuDetailDto(
    @field:Json(name = "name")
    val name: String,

    @field:Json(name = "detailName")
    val detailName: String,

    @field:Json(name = "partNumber")
    val partNumber: String,

    @field:Json(name = "productId")
    val productId: String,

    @field:Json(name = "productNumber")
    val productNumber: String,

    @field:Json(name = "parentCatalogEntryID")
    val parentCatalogEntryId: String,

    @field:Json(name = "catentry_id")
    val catentryId: String,

    @field:Json(name = "priceObject")
    val priceDto: PriceDto,

    @field:Json(name = "replacementSKUsDetails")
    val replacementDetails: List<ReplacementSkuDetailDto>?,

    @field:Json(name = "isDefaultSKU")
    val isDefaultSku: String,

    @field:Json(name = "isTintable")
    val isTintable: String,

    @field:Json(name = "isAddColorEnabled")
    val isAddColorEnabled: String,

    @field:Json(name = "isSKURegional")
    val isSkuRegional: String,

    @field:Json(name = "isBuyable")
    val isBuyable: String,

    @field:Json(name = "isDiscontinued")
    val isDiscontinued: String,

    @field:Json(name = "Prop_65_Icon")
    val productSafetyIcon: String?,

    @field:Json(name = "Prop_65_Copy")
    val productSafetyText: String?,

    @field:Json(name = "isLockedOut")
    val isLockedOut: String,

    @field:Json(name = "itemThumbnailImage")
    val itemThumbnailImage: String,

    @field:Json(name = "baseName")
    val baseName: String?,

    @field:Json(name = "inventoryAvailability")
    val inventoryAvailabilities: List<InventoryAvailabilityDto>?,

    @field:Json(name = "dataSheets")
    val dataSheet: DataSheetDto?,

    @field:Json(name = "productMedia")
    val productMedias: List<ProductMediaDto>,

    @field:Json(name = "ecoFee")
    val hasPaintCareFee: String?
)
