/*
 * Request body for time slots of one store and order, where address may be null.
 */
package com.evdarex.pro.checkout.network.model

import com.evdarex.pro.checkout.domain.StoreAddressModel

data class TimeslotsRequestBody(
    val storeNumber: String,
    val orderId: String,
    val address: StoreAddressModel?,
)
