/*
 * Suspend use case that loads one order-history page, page PAGE_NUMBER by default.
 */
package com.evdarex.enhancedorderhistory.application

interface OrderHistoryFetcherUseCase {
    suspend operator fun invoke(pageNumber: Int = PAGE_NUMBER)
}
