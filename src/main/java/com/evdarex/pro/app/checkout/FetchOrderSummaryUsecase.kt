/*
 * Contract for loading the order summary as a suspending call; the result may be null.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.model.cart.OrderSummary

interface FetchOrderSummaryUsecase {
    suspend operator fun invoke(): OrderSummary?
}
