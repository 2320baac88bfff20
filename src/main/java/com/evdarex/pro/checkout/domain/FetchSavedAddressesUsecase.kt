/*
 * Suspending contract that returns address models, each paired with a Boolean flag.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.baseOrder.domain.AddressModel

interface FetchSavedAddressesUsecase {
    suspend operator fun invoke(): List<Pair<AddressModel, Boolean>>
}
