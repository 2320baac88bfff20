/*
 * Loads all order history pages, beginning at startFromPage, which defaults to 1.
 */
package com.evdarex.enhancedorderhistory.application

interface LoadAllOrderHistoryUseCase {
    suspend fun execute(startFromPage: Int = 1)
}
