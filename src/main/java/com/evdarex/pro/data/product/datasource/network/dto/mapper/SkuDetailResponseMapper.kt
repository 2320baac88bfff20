/*
 * Turns a SKU detail network response into SkuDetail entities, one per DTO and in the same order.
 * For each DTO, mapToDetails first runs the inventory checks and then builds an Available result
 * from the price, replacement, data sheet, inventory and media helpers. If the checks or that
 * mapping throw, it falls back to a NotAvailable result that holds only inventory and media. Both
 * branches pass inventory rows, product media and inventory messages through the same injected
 * mappers, and the mapper keeps no state between calls.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.pro.data.product.datasource.network.dto.mapToBoolean
import com.evdarex.pro.data.product.datasource.network.dto.sku.DataSheetDto
import com.evdarex.pro.data.product.datasource.network.dto.sku.InventoryAvailabilityDto
import com.evdarex.pro.data.product.datasource.network.dto.sku.PriceDto
import com.evdarex.pro.data.product.datasource.network.dto.sku.ReplacementSkuDetailDto
import com.evdarex.pro.data.product.datasource.network.dto.sku.SkuDetailDto
import com.evdarex.pro.data.product.datasource.network.dto.sku.SkuDetailResponse
import com.evdarex.pro.data.product.entity.DataSheet
import com.evdarex.pro.data.product.entity.InventoryAvailability
import com.evdarex.pro.data.product.entity.Price
import com.evdarex.pro.data.product.entity.ProductId
import com.evdarex.pro.data.product.entity.ReplacementSkuDetail
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.pro.data.product.entity.SkuNumber

import java.util.Optional

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Depends on three injected mappers, for media, units of measure and inventory messages, and holds
 * no mutable fields.
 */
@Singleton
class SkuDetailResponseMapper @Inject constructor(
    private val productMediaMapper: ProductMediaMapper,
    private val unitOfMeasureMapper: UnitOfMeasureMapper,
    private val inventoryMessageMapper: InventoryMessageMapper
) {

    companion object {
        /**
         * Price type code that marks a price as on sale; mapPriceTypeCodeToOnSale turns both sides
         * into Doubles before comparing them.
         */
        private const val SALE_PRICE_TYPE_CODE = 10
    }

    /**
     * The try covers both the check and the full Available mapping, so an exception from either
     * yields NotAvailable for that one SKU instead of failing the whole list. That includes a
     * failed check or an exception thrown by a helper mapper. Exceptions thrown inside the catch
     * block while mapping inventory or media are not caught and reach the caller. An empty
     * skuDetailDtos list gives an empty result.
     */
    fun mapToDetails(productResponse: SkuDetailResponse): List<SkuDetail> {
        return productResponse.skuDetailDtos.map {
            try {
                checkInventoryAvailabilities(it.inventoryAvailabilities)
                mapSkuDetailAsAvailable(it)
            } catch (e: Exception) {
                SkuDetail.NotAvailable(
                    inventoryAvailabilities = mapToInventoryAvailabilities(it.inventoryAvailabilities),
                    productMedias = productMediaMapper.map(it.productMedias)
                )
            }
        }
    }

    /**
     * Throws IllegalStateException at the first entry whose status is "Error" or whose message
     * fields carry the error markers; a null or empty list passes. For example, in a list of three
     * where only the second entry has displayMessage "INV_STATUS_ERROR", the check fails on that
     * second entry.
     */
    private fun checkInventoryAvailabilities(inventoryAvailabilities: List<InventoryAvailabilityDto>?) {
        inventoryAvailabilities?.forEach { inventoryAvailability ->
            check(inventoryAvailability.inventoryStatus != "Error") { "Check failed." }
            check(inventoryAvailability.displayMessage != "INV_STATUS_ERROR") { "Check failed." }
            check(inventoryAvailability.displayAdditionalMessage != "INV_STATUS_ERROR_MSG") { "Check failed." }
        }
    }

    /**
     * Needs priceDto to be non-null. The same priceTypeCodes value is converted to Double twice,
     * once here and once inside mapToPrice. Nullable text fields become Optionals, and flag fields
     * go through mapToBoolean.
     */
    private fun mapSkuDetailAsAvailable(skuDetailDto: SkuDetailDto) =
        SkuDetail.Available(
            name = skuDetailDto.name,
            detailName = skuDetailDto.detailName,
            skuNumber = SkuNumber(skuDetailDto.partNumber),
            productId = ProductId(skuDetailDto.productId),
            productNumber = skuDetailDto.productNumber,
            parentCatalogEntryId = skuDetailDto.parentCatalogEntryId,
            catentryId = skuDetailDto.catentryId,
            price = mapToPrice(skuDetailDto.priceDto),
            replacementDetails = mapToReplacementSkuDetail(skuDetailDto.replacementDetails),
            isDefaultSku = skuDetailDto.isDefaultSku.mapToBoolean(),
            isTintable = skuDetailDto.isTintable.mapToBoolean(),
            isAddColorEnabled = skuDetailDto.isAddColorEnabled.mapToBoolean(),
            isSkuRegional = skuDetailDto.isSkuRegional.mapToBoolean(),
            isBuyable = skuDetailDto.isBuyable.mapToBoolean(),
            isDiscontinued = skuDetailDto.isDiscontinued.mapToBoolean(),
            productSafetyIcon = Optional.ofNullable(skuDetailDto.productSafetyIcon),
            productSafetyText = Optional.ofNullable(skuDetailDto.productSafetyText),
            isLockedOut = skuDetailDto.isLockedOut.mapToBoolean(),
            itemThumbnailImage = skuDetailDto.itemThumbnailImage.mapToBoolean(),
            baseName = Optional.ofNullable(skuDetailDto.baseName),
            dataSheet = mapToDataSheets(skuDetailDto.dataSheet),
            priceTypeCodes = skuDetailDto.priceDto.priceTypeCodes.toDouble(),
            hasPaintCareFee = skuDetailDto.hasPaintCareFee.mapToBoolean(),
            inventoryAvailabilities = mapToInventoryAvailabilities(skuDetailDto.inventoryAvailabilities),
            productMedias = productMediaMapper.map(skuDetailDto.productMedias)
        )

    /**
     * True only when the code converts to exactly 10.0: a code of 10 gives true, while 11 gives
     * false.
     */
    private fun mapPriceTypeCodeToOnSale(priceDto: PriceDto): Boolean {
        return priceDto.priceTypeCodes.toDouble() == SALE_PRICE_TYPE_CODE.toDouble()
    }

    /**
     * Keeps only the first entry of each sheet list. A null or empty list gives an empty Optional
     * for that sheet, and a null dto gives an empty Optional overall.
     */
    private fun mapToDataSheets(dto: DataSheetDto?): Optional<DataSheet> = dto?.run {
        Optional.of(
            DataSheet(
                safetyDataSheets = Optional.ofNullable(safetyDataSheets?.firstOrNull()),
                environmentalDataSheets = Optional.ofNullable(environmentalDataSheets?.firstOrNull()),
                materialSafetyDataSheets = Optional.ofNullable(materialSafetyDataSheets?.firstOrNull()),
                productDataSheets = Optional.ofNullable(productDataSheets?.firstOrNull())
            )
        )
    } ?: Optional.empty()

    /**
     * A null list maps to an empty list, and the order of entries is kept. unit is always
     * empty here.
     */
    private fun mapToInventoryAvailabilities(inventoryAvailabilities: List<InventoryAvailabilityDto>?): List<InventoryAvailability> {

        // Each of the three message fields and the unit of measure go through the injected
        // mappers. The result of mapNullable is wrapped, so a null becomes an empty Optional.
        return inventoryAvailabilities?.map { dto ->
            InventoryAvailability(
                productId = ProductId(dto.productId),
                inventoryStatus = dto.inventoryStatus,
                availableQuantity = dto.availableQuantity,
                displayMessage = dto.displayMessage,
                displayAdditionalMessage = dto.displayAdditionalMessage,
                physicalStoreId = dto.physicalStoreId,
                onlineStoreId = Optional.ofNullable(dto.onlineStoreId),
                onlineStoreName = Optional.ofNullable(dto.onlineStoreName),
                customField1 = Optional.ofNullable(dto.customField1),
                customField2 = Optional.ofNullable(dto.customField2),
                unitOfMeasure = Optional.ofNullable(unitOfMeasureMapper.mapNullable(dto.unitOfMeasure)),
                unit = Optional.empty(),
                physicalStoreName = dto.physicalStoreName,
                primaryInventoryMessage = inventoryMessageMapper.map(dto.primaryInventoryMessage),
                alternateInventoryMessage = inventoryMessageMapper.map(dto.alternateInventoryMessage),
                stockExceededInventoryMessage = inventoryMessageMapper.map(dto.stockExceededInventoryMessage)
            )

        } ?: emptyList()
    }

    /**
     * Only isOnSale is derived, from the price type code; the other fields are copied across, with
     * casePricingExists passed through mapToBoolean.
     */
    private fun mapToPrice(priceDto: PriceDto): Price {

        return Price(
            isOnSale = mapPriceTypeCodeToOnSale(priceDto),
            skuNumber = SkuNumber(priceDto.skuNumber),
            listPrice = priceDto.listPrice,
            catentryId = priceDto.catentryId,
            casePricingExists = priceDto.casePricingExists.mapToBoolean(),
            priceTemplate = priceDto.priceTemplate,
            maxDiscount = priceDto.maxDiscount,
            priceTypeCodes = priceDto.priceTypeCodes.toDouble(),
            suggestedListPrice = priceDto.suggestedListPrice
        )
    }

    /**
     * A null list gives an empty list; otherwise the five fields of each entry are copied one to
     * one, keeping the order.
     */
    private fun mapToReplacementSkuDetail(replacementDetail: List<ReplacementSkuDetailDto>?): List<ReplacementSkuDetail> {

        return replacementDetail?.map { dto ->
            ReplacementSkuDetail(
                catentryId = dto.catentryId,
                productNumber = dto.productNumber,
                name = dto.name,
                partNumber = dto.partNumber,
                productType = dto.productType
            )
        } ?: emptyList()
    }

}
