/*
 * Wraps a list of delivery addresses, each a DeliveryAddressDto.
 */
package com.evdarex.pro.checkout.network.model

data class DeliveryAddressesResponse(
    val addresses: List<DeliveryAddressDto>
)
