/*
 * Contract for an order-history store whose data crosses the boundary as String payloads;
 * initializeModule takes an Android Context and does not suspend, while clearing, saving,
 * searching and filtering are all suspend calls.
 */
package com.evdarex.enhancedorderhistory.repository

import android.content.Context

interface ProHistoryAggregatorWrapper {

    fun initializeModule(context: Context)

    suspend fun clearModule()

    suspend fun getOrdersHistory(): String

    suspend fun saveOrdersHistory(history: String)

    suspend fun getOrderBySearchTerm(searchTerm: String): String

    suspend fun getFilteredOrders(filters: List<String>): String

    suspend fun getAvailableFilters(): String

    suspend fun getOrdersByFiltersAndSearchTerm(filters: List<String>, searchTerm: String): String
}
