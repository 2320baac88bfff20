/*
 * Suspending contract that yields an AddressModel when invoked as a function.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.baseOrder.domain.AddressModel

interface DeliveryAddressProvider {
    suspend operator fun invoke(): AddressModel
}
