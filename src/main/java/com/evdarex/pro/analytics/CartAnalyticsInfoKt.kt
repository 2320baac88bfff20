/*
 * Builds analytics payloads from cart data. A Cart or a single CartItem becomes a
 * CartAnalyticsInfo whose items are ProductAnalyticsInfo entries, with categories looked up by
 * order item id. That CartAnalyticsInfo is then turned into string-keyed maps for cart, payment,
 * fulfillment and purchase events. Each map carries the fixed currency code and an items list
 * built by ProductAnalyticsInfo.toMap.
 */
@file:JvmName("CartAnalyticsInfoKt")

package com.evdarex.pro.analytics

import com.evdarex.pro.model.cart.Cart
import com.evdarex.pro.model.cart.CartItem
import com.evdarex.pro.model.dictionary.PaymentOptionType
import com.evdarex.legacy.product.entity.product.filterNotNullValues
import kotlin.math.abs

const val DEFAULT_CURRENCY_VALUE = "USD"

/**
 * quantityChanged is set only by CartItem.toCartAnalyticsInfo, and the map is passed through
 * filterNotNullValues before it is returned.
 */
internal fun CartAnalyticsInfo.toMap(): Map<String, Any> {
    return mapOf(
        "value" to value,
        "currency" to DEFAULT_CURRENCY_VALUE,
        "interaction_type" to "eCommerce",
        "items" to productAnalyticsInfoList.map { it.toMap() },
        "quantity" to quantityChanged
    ).filterNotNullValues()
}

internal val CartAnalyticsInfo.orderItemIds: List<String>
    get() = productAnalyticsInfoList.map { it.itemID }

/**
 * Returns the mapOf result without filterNotNullValues, and takes the tax amount from the caller
 * rather than from the cart.
 */
internal fun CartAnalyticsInfo.toPurchaseCompletionMap(
    transactionID: String,
    storeID: String,
    estimatedTaxes: Double
) = mapOf(
    "transaction_id" to transactionID,
    "affiliation" to storeID,
    "currency" to DEFAULT_CURRENCY_VALUE,
    "value" to value,
    "tax" to estimatedTaxes,
    "items" to productAnalyticsInfoList.map { it.toMap() }
)

/**
 * payment_type is the enum constant name of paymentOption.
 */
internal fun CartAnalyticsInfo.toPaymentInfoMap(
    paymentOption: PaymentOptionType
) = mapOf(
    "currency" to DEFAULT_CURRENCY_VALUE,
    "value" to value,
    "items" to productAnalyticsInfoList.map { it.toMap() },
    "payment_type" to paymentOption.name
).filterNotNullValues()

internal fun CartAnalyticsInfo.toFulfillmentMethodMap(
    method: String,
    coupon: String,
    hasScheduledDeliveryOption: String
) = mapOf(
    "currency" to DEFAULT_CURRENCY_VALUE,
    "value" to value,
    "coupon" to coupon,
    "shipping_tier" to method,
    "sd_qualified" to hasScheduledDeliveryOption,
    "items" to productAnalyticsInfoList.map { it.toMap() }
).filterNotNullValues()

internal fun CartItem.toCategoryProductAnalyticsInfo(category: String?) =
    ProductAnalyticsInfo(
        itemID = productId,
        itemName = name,
        itemCategory = category,
        itemQuantity = quantity,
        itemPrice = unitPrice
    )

/**
 * Each item's category is looked up by its orderItemId, and an item with no entry in categories
 * gets a null category.
 */
internal fun List<CartItem>.toCategoryProductAnalyticsInfo(categories: Map<String, String>) = this.map {
    val lookupKey = it.orderItemId
    it.toCategoryProductAnalyticsInfo(categories[lookupKey])
}

/**
 * value is the cart subtotal, and quantityChanged is not passed.
 */
internal fun Cart.toCartAnalyticsInfo(categories: Map<String, String>) =
    CartAnalyticsInfo(
        orderId = orderId,
        value = cartSubTotal,
        productAnalyticsInfoList = cartItems.toCategoryProductAnalyticsInfo(categories)
    )

/**
 * With quantityChanged, value is the absolute change times unitPrice: -2.0 at 5.0 gives value 10.0
 * and quantity 2.0. With null, value is the item's totalPrice and quantity stays null.
 */
internal fun CartItem.toCartAnalyticsInfo(
    cartId: String,
    category: String?,
    quantityChanged: Double? = null
) = CartAnalyticsInfo(
    orderId = cartId,
    value = quantityChanged?.let { abs(it) * unitPrice } ?: totalPrice,
    productAnalyticsInfoList = listOf(toCategoryProductAnalyticsInfo(category)),
    quantityChanged = quantityChanged?.let { abs(it) }
)
