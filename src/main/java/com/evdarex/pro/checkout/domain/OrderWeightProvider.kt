package com.evdarex.pro.checkout.domain

interface OrderWeightProvider {
    /**
     * Suspends and may return null, so callers must handle a missing weight.
     */
    suspend operator fun invoke(): String?
}
