/*
 * Top-level helpers that choose the SkuDetail to show: an Available detail whose SKU number
 * matches a selection, or else the first loaded detail. The helpers differ only in where that
 * number comes from.
 */
@file:JvmName("ProductDetailPageModelFactoryKt")

package com.evdarex.productdetailpage.model.factory

import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.pro.data.product.entity.getAvailableSkuDetails
import com.evdarex.productdetailpage.model.ProductDetailPageUiModel
import com.evdarex.productdetailpage.usecase.LoadProductResult

const val INITIAL_PRODUCT_QUANTITY = 1

/**
 * first() throws when details is empty, and the fallback can be a detail that is not available.
 */
fun getDetails(results: LoadProductResult): SkuDetail = results.details
        .filterIsInstance<SkuDetail.Available>()
        .find{
            it.skuNumber == results.initiallySelectedSku.skuNumber
        }?: results.details.first()

fun getDetails(model: ProductDetailPageUiModel, results: LoadProductResult): SkuDetail = results.details
    .getAvailableSkuDetails()
    .find{
        it.skuNumber == model.currentlySelectedSku.skuNumber
    }?: results.details.first()

fun getDetailsForContainer(model: ProductDetailPageUiModel, results: LoadProductResult): SkuDetail = results.details
        .getAvailableSkuDetails()
        .find {
            // Casts the quantity model to Single, so calling this while it is Containerized
            // throws.
            it.skuNumber.value == (model.quantityUiModel as QuantityUiModel.Single).salesNumber.get()
        } ?: results.details.first()
