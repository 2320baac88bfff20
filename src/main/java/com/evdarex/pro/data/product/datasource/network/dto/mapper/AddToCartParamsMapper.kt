/*
 * Turns the domain add-to-cart parameters into the network request body. Cart-level totals and
 * flags are copied across unchanged, and each order item is built in two steps: a base item body
 * with quantity, price and store fields, then a copy of it enriched according to the item's color
 * selection type. The color helpers never modify the body they are given; each returns a new body
 * through copy, so the branch result simply replaces the base.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.pro.data.product.datasource.network.dto.cart.AddItemToCartRequestBody
import com.evdarex.pro.data.product.datasource.network.dto.cart.CartItemRequestBody
import com.evdarex.pro.data.product.datasource.network.dto.cart.CustomColorRequestBody
import com.evdarex.pro.data.product.entity.AddItemToCartParams
import com.evdarex.pro.data.product.entity.CartColorDetailParams
import com.evdarex.pro.data.product.entity.CartItemParams
import com.evdarex.pro.data.product.entity.ColorSelectionType

import javax.inject.Inject

class AddToCartParamsMapper @Inject constructor() {

    /**
     * Maps `AddItemToCartParams` to [AddItemToCartRequestBody].
     * @param addItemToCartParams A `AddItemToCartParams`
     * @return An `AddItemToCartRequestBody`.
     */
    fun mapToAddToCartRequestBody(addItemToCartParams: AddItemToCartParams): AddItemToCartRequestBody {
        // Order items are mapped one for one, in list order, so an empty list yields an empty
        // orderItem; orderItem is the only field transformed here.
        return AddItemToCartRequestBody(
            grandTotal = addItemToCartParams.grandTotal,
            locked = addItemToCartParams.locked,
            orderItem = addItemToCartParams.orderItem.map { mapToCartItemRequestBody(it) },
            totalAdjustment = addItemToCartParams.totalAdjustment,
            totalProductPrice = addItemToCartParams.totalProductPrice,
            isCouponFeatureEnabled = addItemToCartParams.isCouponFeatureEnabled,
            isPurchaseOrderNumberRequired = addItemToCartParams.isPurchaseOrderNumberRequired,
            totalCouponAdjustment = addItemToCartParams.totalCouponAdjustment,
        )
    }

    private fun mapToCartItemRequestBody(cartItemParams: CartItemParams): CartItemRequestBody {
        // Starts as the base body and is reassigned only when a known color selection type
        // matches.
        var item = createBaseRequestBody(cartItemParams)

        // A null colorDetails makes this expression null, which falls to the else branch, so the
        // item keeps only its base fields.
        when (cartItemParams.colorDetails?.colorSelectionType) {
            ColorSelectionType.SW_COLOR -> {
                item = mapSwColorSelection(cartItemParams, item)
            }
            ColorSelectionType.CUSTOM -> {
                item = mapCustomColorSelection(cartItemParams, item)
            }

            ColorSelectionType.PURCHASED -> {
                item = mapPurchasedColorSelection(cartItemParams, item)
            }

            else -> { /* Nothing to do */
            }
        }
        return item
    }

    /**
     * Fills only the fields shared by every item; swColorNumber and customColor are left to the
     * color branches, which add them through copy.
     */
    private fun createBaseRequestBody(cartItemParams: CartItemParams): CartItemRequestBody =
        CartItemRequestBody(
            quantity = cartItemParams.quantity,
            sku = cartItemParams.sku,
            storeNbr = cartItemParams.storeNbr,
            unitPrice = cartItemParams.unitPrice,
            unitQuantity = cartItemParams.unitQuantity,
            couponAdjustment = cartItemParams.itemCouponAdjustment,
            itemBase = cartItemParams.base,
            discountedPrice = cartItemParams.itemDiscountedPrice,
        )

    /**
     * All whitespace is stripped from the color number, so "SW 1234" becomes "SW1234"; a missing
     * colorDetails or number leaves swColorNumber null.
     */
    private fun mapSwColorSelection(
        cartItemParams: CartItemParams,
        baseBody: CartItemRequestBody
    ): CartItemRequestBody {
        val swColor = cartItemParams.colorDetails?.swColorNumber?.filterNot { it.isWhitespace() }
        return baseBody.copy(swColorNumber = swColor)
    }

    /**
     * Builds customColor from the top-level color details, with the color type forced to CUSTOM.
     */
    private fun mapCustomColorSelection(
        cartItemParams: CartItemParams,
        baseBody: CartItemRequestBody
    ): CartItemRequestBody =
        baseBody.copy(
            customColor = mapToCustomColorRequestBody(cartItemParams.colorDetails)
        )

    /**
     * The order of checks matters: a number starting with SW wins even when purchased details
     * exist and takes the SW path. Otherwise purchased details become customColor and
     * swColorNumber is cleared explicitly. With neither, the base body is returned as is.
     */
    private fun mapPurchasedColorSelection(
        cartItemParams: CartItemParams,
        baseBody: CartItemRequestBody
    ): CartItemRequestBody {
        return when {
            isEvdarexColor(cartItemParams.colorDetails?.swColorNumber) -> {
                mapSwColorSelection(cartItemParams, baseBody)
            }

            cartItemParams.colorDetails?.purchasedColorDetails != null -> {
                baseBody.copy(
                    swColorNumber = null,
                    customColor = mapPurchasedColorToCustomColorRequestBody(cartItemParams.colorDetails)
                )
            }

            else -> baseBody
        }
    }

    /**
     * Case-sensitive prefix test with null treated as false, so "SW1234" is true while "sw1234"
     * and null are false.
     */
    private fun isEvdarexColor(colorNumber: String?): Boolean {
        return colorNumber?.startsWith("SW") ?: false
    }

    /**
     * Returns null when the details are null; the input's own color type is not read, and the
     * literal CUSTOM is sent instead.
     */
    private fun mapToCustomColorRequestBody(colorDetailParams: CartColorDetailParams?): CustomColorRequestBody? {
        return colorDetailParams?.let {
            CustomColorRequestBody(
                colorName = it.colorName,
                colorType = "CUSTOM",
                rgb = it.rgb,
                companyName = it.companyName,
                purchaseStoreNumber = it.purchaseStoreNumber,
                purchaseSmis = it.purchaseSmis,
                purchaseOrdLine = it.purchaseOrdLine,
                purchaseOrderNumber = it.purchaseOrderNumber,
                orderDate = it.orderDate,
                transactionNumber = it.transactionNumber,
            )
        }
    }
    /**
     * Reads the nested purchased details rather than the top-level fields and keeps their own
     * colorType; null at either level yields null.
     */
    private fun mapPurchasedColorToCustomColorRequestBody(colorDetailParams: CartColorDetailParams?): CustomColorRequestBody? {
        val purchasedColorDetails = colorDetailParams?.purchasedColorDetails
        return purchasedColorDetails?.let {
            CustomColorRequestBody(
                colorName = it.colorName,
                colorType = it.colorType,
                rgb = it.rgb,
                companyName = it.companyName,
                purchaseStoreNumber = it.purchaseStoreNumber,
                purchaseSmis = it.purchaseSmis,
                purchaseOrdLine = it.purchaseOrdLine,
                purchaseOrderNumber = it.purchaseOrderNumber,
                orderDate = it.orderDate,
                transactionNumber = it.transactionNumber,
            )
        }
    }
}
