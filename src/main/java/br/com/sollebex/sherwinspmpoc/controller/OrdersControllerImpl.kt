/*
 * Passes string-based calls through to order use cases. Each method converts or forwards its
 * input, calls one injected use case, and folds the returned Result into one String. Reads return
 * toStringJson output, writes return the literal "success", and failures return the exception
 * message. Both outcomes are plain strings, so callers tell them apart only by content.
 */
package br.com.sollebex.sherwinspmpoc.controller

import br.com.sollebex.sherwinspmpoc.domain.mappers.toListOrder
import br.com.sollebex.sherwinspmpoc.domain.mappers.toOrder
import br.com.sollebex.sherwinspmpoc.domain.mappers.toStringJson
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetAvailableFiltersUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetOrderBySearchTermUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetOrdersByFiltersAndSearchTermUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetOrdersByFiltersUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.GetSavedOrdersUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.RemoveOrdersUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.SaveOrderUseCase
import br.com.sollebex.sherwinspmpoc.domain.usecase.SaveOrdersUseCase

/**
 * Holds no state of its own beyond the injected use cases, so calls may come in any order.
 */
class OrdersControllerImpl(
    private val getSavedOrdersUseCase: GetSavedOrdersUseCase,
    private val saveOrdersUseCase: SaveOrdersUseCase,
    private val removeOrdersUseCase: RemoveOrdersUseCase,
    private val saveOrderUseCase: SaveOrderUseCase,
    private val getAvailableFiltersUseCase: GetAvailableFiltersUseCase,
    private val getOrdersByFiltersUseCase: GetOrdersByFiltersUseCase,
    private val getOrderBySearchTermUseCase: GetOrderBySearchTermUseCase,
    private val getOrdersByFiltersAndSearchTermUseCase: GetOrdersByFiltersAndSearchTermUseCase
) : OrdersController {

    override suspend fun getAllOrders(): String {
        // The failure branch gets a Throwable whose message may be null, and calling toString on a
        // null message yields the text "null".
        return getSavedOrdersUseCase.invoke().fold(
            onSuccess = { it.toStringJson() },
            onFailure = { it.message.toString() }
        )
    }

    override suspend fun saveOrders(orders: String): String {
        // toListOrder runs before invoke and outside fold, so an exception thrown during
        // conversion propagates to the caller rather than becoming a returned message.
        return saveOrdersUseCase.invoke(orders.toListOrder()).fold(
            onSuccess = { "success" },
            onFailure = { it.message.toString() }
        )
    }

    override suspend fun removeOrders(): String {
        return removeOrdersUseCase.invoke().fold(
            onSuccess = { "success" },
            onFailure = { it.message.toString() }
        )
    }

    override suspend fun saveOrder(order: String): String {
        // Same ordering as saveOrders: toOrder is evaluated before the use case's Result exists.
        return saveOrderUseCase.invoke(order.toOrder()).fold(
            onSuccess = { "success" },
            onFailure = { it.message.toString() }
        )
    }

    override suspend fun getAvailableFilters(): String {
        return getAvailableFiltersUseCase.invoke().fold(
            onSuccess = { it.toStringJson() },
            onFailure = { it.message.toString() }
        )
    }

    /**
     * The filter list is forwarded unchanged, and the use case decides what an empty list means.
     */
    override suspend fun getOrdersByFilters(filters: List<String>): String {
        return getOrdersByFiltersUseCase.invoke(filters).fold(
            onSuccess = { it.toStringJson() },
            onFailure = { it.message.toString() }
        )
    }

    override suspend fun getOrderBySearchTerm(searchTerm: String): String {
        return getOrderBySearchTermUseCase.invoke(searchTerm).fold(
            onSuccess = { it.toStringJson() },
            onFailure = { it.message.toString() }
        )
    }

    override suspend fun getOrdersByFiltersAndSearchTerm(
        filters: List<String>, searchTerm: String
    ): String {
        // Filters and search term are forwarded together in one call.
        return getOrdersByFiltersAndSearchTermUseCase.invoke(filters, searchTerm).fold(
            onSuccess = { it.toStringJson() },
            onFailure = { it.message.toString() }
        )
    }

}
