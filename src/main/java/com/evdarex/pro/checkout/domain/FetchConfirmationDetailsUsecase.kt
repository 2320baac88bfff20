/*
 * Suspending contract that yields an OrderDetailsModel when invoked as a function.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.baseOrder.model.OrderDetailsModel

interface FetchConfirmationDetailsUsecase {
    suspend operator fun invoke(): OrderDetailsModel
}
