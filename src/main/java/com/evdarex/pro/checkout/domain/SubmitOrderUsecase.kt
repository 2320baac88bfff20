package com.evdarex.pro.checkout.domain

import com.evdarex.pro.checkout.network.MissingAddressIdException

/**
 * Prefix for generated address ids
 */
const val GENERATED_ADDRESS_ID_PREFIX = "generated"
/**
 * Use case for submitting an order.
 */
interface SubmitOrderUsecase {
    @Throws(MissingAddressIdException::class)
    suspend operator fun invoke(checkoutModel: CheckoutModel): SubmitOrderResult
}
