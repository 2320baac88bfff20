/*
 * Maps a SKU's availability and quantity state to the add-to-cart button model, then updates that
 * model as price, quantity or progress change. Only AddToCartWithPrice carries a price and flags.
 * The recreate and update methods copy it with new values and leave CallForAvailability untouched.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.baseOrder.model.AddCartUiModel
import com.evdarex.baseOrder.model.PriceModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.utils.getFormattedPrice
import com.evdarex.pro.data.product.entity.SkuDetail
import javax.inject.Inject

class AddCartUiModelFactory @Inject constructor() {

    fun create(detail: SkuDetail, quantityUiModel: QuantityUiModel): AddCartUiModel {
        return when (detail) {
            is SkuDetail.Available -> {
                createWhenAvailable(detail, quantityUiModel)
            }
            is SkuDetail.NotAvailable -> AddCartUiModel.CallForAvailability
        }
    }

    /**
     * Any model other than AddToCartWithPrice is returned as is, so a price change never turns
     * CallForAvailability or DownloadingNewPrice into a priced state.
     */
    fun recreateForPrice(price: PriceModel, model: AddCartUiModel): AddCartUiModel =
        if (model is AddCartUiModel.AddToCartWithPrice) {
            model.copy(price = price)
        } else {
            model
        }

    /**
     * Same rule as recreateForPrice, but it also sets whether the button is active from
     * canAddToCart.
     */
    fun recreateForPriceAndQuantity(price: PriceModel, model: AddCartUiModel, canAddToCart: Boolean): AddCartUiModel =
        if (model is AddCartUiModel.AddToCartWithPrice) {
            model.copy(price = price, isAddToCartActive = canAddToCart)
        } else {
            model
        }

    private fun createWhenAvailable(detail: SkuDetail.Available, quantityUiModel: QuantityUiModel): AddCartUiModel {
        val priceModel = quantityUiModel.priceModel
        val price = priceModel.value

        // The button is active only when the SKU is buyable and the quantity model allows adding.
        // For example, isBuyable true with canAddToCart() false gives an inactive button that
        // still shows the price. The text comes from getFormattedPrice on the raw value.
        return AddCartUiModel.AddToCartWithPrice(
            PriceModel(
                textValue = getFormattedPrice(price),
                value = price,
                priceTypeCodes = detail.priceTypeCodes
            ),
            detail.isBuyable && quantityUiModel.canAddToCart()
        )
    }

    fun updateAddCartStatus(
        model: AddCartUiModel,
        isIndicateProgressActive: Boolean,
        stopAddToCartProgress: Boolean
    ): AddCartUiModel {
        return if (model is AddCartUiModel.AddToCartWithPrice) {
            model.copy(
                isIndicateProgressActive = isIndicateProgressActive,
                stopAddToCartProgress = stopAddToCartProgress
            )
        } else {
            // Any unpriced model other than CallForAvailability becomes DownloadingNewPrice,
            // including DownloadingNewPrice itself. The progress flags are dropped in that case.
            if (model != AddCartUiModel.CallForAvailability) {
                AddCartUiModel.DownloadingNewPrice
            } else {
                model
            }
        }
    }
}
