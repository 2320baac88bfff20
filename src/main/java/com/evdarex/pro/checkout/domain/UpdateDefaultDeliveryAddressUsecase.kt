/*
 * Declares a synchronous invoke operator that takes an AddressModel and returns nothing.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.baseOrder.domain.AddressModel

interface UpdateDefaultDeliveryAddressUsecase {
    operator fun invoke(address: AddressModel)
}
