/*
 * Bound through Anvil as the app-scope ProHistoryAggregatorWrapper, this class hands each suspend
 * operation straight to an OrdersController, passing strings and filter lists through unchanged.
 * initializeModule sets up the library with a PlatformConfig built from the given Context.
 */
package com.evdarex.enhancedorderhistory.repository

import android.content.Context
import br.com.sollebex.sherwinspmpoc.LibraryInitializer
import br.com.sollebex.sherwinspmpoc.PlatformConfig
import br.com.sollebex.sherwinspmpoc.controller.OrdersController
import br.com.sollebex.sherwinspmpoc.provideOrderController
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ProHistoryAggregatorWrapperImp @Inject constructor() : ProHistoryAggregatorWrapper {

    /**
     * Created on first use, so building the wrapper through its no-argument injected constructor
     * does no library work.
     */
    private val libraryInitializer by lazy {
        LibraryInitializer()
    }

    /**
     * Resolved on the first data call rather than at construction; Kotlin's default synchronized
     * lazy gives concurrent first calls one shared controller.
     */
    private val orderController: OrdersController by lazy {
        provideOrderController()
    }

    override fun initializeModule(context: Context) {
        libraryInitializer.init(PlatformConfig(context = context))
    }

    override suspend fun clearModule() {
        orderController.removeOrders()
    }

    override suspend fun getOrdersHistory(): String {
        return orderController.getAllOrders()
    }

    override suspend fun saveOrdersHistory(history: String) {
        orderController.saveOrders(history)
    }

    override suspend fun getOrderBySearchTerm(searchTerm: String): String {
        return orderController.getOrderBySearchTerm(searchTerm)
    }

    override suspend fun getFilteredOrders(filters: List<String>): String {
        return orderController.getOrdersByFilters(filters)
    }

    override suspend fun getAvailableFilters(): String {
        return orderController.getAvailableFilters()
    }

    override suspend fun getOrdersByFiltersAndSearchTerm(
        filters: List<String>,
        searchTerm: String
    ): String {
        // Filters and search term reach the controller together in one call, instead of combining
        // the results of the separate filter and search methods.
        return orderController.getOrdersByFiltersAndSearchTerm(filters, searchTerm)
    }
}
