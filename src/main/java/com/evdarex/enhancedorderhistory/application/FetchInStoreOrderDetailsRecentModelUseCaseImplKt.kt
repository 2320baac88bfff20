/*
 * Converts in-store transaction rows into pending order items. Each non-null row drives one SKU
 * detail lookup. Each available SKU that lookup returns is merged with the row's quantity and
 * color into an item that carries its own recent-order quantity model.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.toPriceModel
import com.evdarex.baseOrder.repository.GetSkuDetailParam
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.baseOrder.repository.SkuDetailRepository
import com.evdarex.orderhistory.data.InStoreTransactionDetailsDTO
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.pro.data.product.entity.findImage

suspend fun List<InStoreTransactionDetailsDTO?>.toPendingItemList(
    skuDetailRepository: SkuDetailRepository,
    orderHistory: OrderHistory?
): List<PendingOrderItem> {
    val result = mutableListOf<PendingOrderItem>()
    // Rows are handled one after another, so items keep the row order and each lookup finishes
    // before the next starts; null rows and SKUs that are not Available add nothing.
    forEach {
        it?.let {
            val getSkuDetailParam =
                getSkuDetailParams(
                    it,
                    orderHistory?.accountNumber,
                )

            val skuDetails = skuDetailRepository.getSkuDetails(getSkuDetailParam)
            skuDetails.filterIsInstance<SkuDetail.Available>().forEach { skuDetail ->
                result.add(skuDetail.toPendingItem(it))
            }
        }
    }
    return result
}

fun getSkuDetailParams(
    inStoreTransactionDetailsDTO: InStoreTransactionDetailsDTO,
    accountNumber: String?
): GetSkuDetailParam {
    // Arguments go by position: a one-element list holding the sales number, then the store,
    // account, PO and product numbers, with each null turned into an empty string.
    return GetSkuDetailParam(
        mutableListOf(
            inStoreTransactionDetailsDTO.product?.salesNumber.orEmpty()
        ),
        inStoreTransactionDetailsDTO.store?.number.orEmpty(),
        accountNumber.orEmpty(),
        inStoreTransactionDetailsDTO.poNumber.orEmpty(),
        inStoreTransactionDetailsDTO.product?.productNumber.orEmpty(),
    )
}

fun SkuDetail.Available.toPendingItem(transactionDTO: InStoreTransactionDetailsDTO): PendingOrderItem {
    return PendingOrderItem(
        thumbnailUrl = productMedias.findImage()?.uiImageUrl.orEmpty(),
        name = name,
        productId = productId.value,
        productNumber = productNumber,
        salesNumber = skuNumber.value,
        price = price.suggestedListPrice * (transactionDTO.quantity?.toInt() ?: 0),
        quantity = transactionDTO.quantity?.toInt() ?: 0,
        pdsLink = this.dataSheet.get().productDataSheets.orElse(""),
        sdsLink = this.dataSheet.get().safetyDataSheets.orElse(""),
        edsLink = this.dataSheet.get().environmentalDataSheets.orElse(""),
        // An rgb value of 0 is treated as no color.
        colorSwatchHex = transactionDTO.color?.rgb?.takeIf { it != 0 },
        colorName = transactionDTO.color?.name,
        colorNumber = transactionDTO.color?.number,
        isTintable = isTintable,
        isBaseNamePresent = baseName.orElse("").isNotEmpty(),
        skuBaseName = baseName.orElse(""),
        quantityModel = quantityUiRecentOrderFactory(transactionDTO)
    )
}

private fun SkuDetail.Available.quantityUiRecentOrderFactory(
    transactionDTO: InStoreTransactionDetailsDTO,
): QuantityUiModel.RecentOrder {
    // Unlike the pending item, a missing quantity here becomes 1, while the total price still
    // multiplies by 0; pricePerSize is the unit list price with its text cleared.
    return QuantityUiModel.RecentOrder(
        quantity = transactionDTO.quantity?.toInt() ?: 1,
        salesNumber = transactionDTO.product?.salesNumber.orEmpty(),
        name = name,
        pricePerSize = price.suggestedListPrice.toPriceModel().copy(textValue = ""),
        price = (price.suggestedListPrice * (transactionDTO.quantity?.toInt() ?: 0)).toPriceModel()
    )
}
