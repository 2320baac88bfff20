/*
 * Immutable pair of a store number and an order id, with data-class equality on both.
 */
package com.evdarex.pro.checkout.domain.scheduledelivery.repository

data class GetQuery(
    val storeNumber: String,
    val orderId: String
)
