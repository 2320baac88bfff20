/*
 * A kotlinx-serializable total item count paired with a list of OrderHistory entries.
 */
package com.evdarex.baseOrder.repository

import kotlinx.serialization.Serializable

@Serializable
data class OrderData(
    val totalItems: Int,
    val orders: List<OrderHistory>
)
