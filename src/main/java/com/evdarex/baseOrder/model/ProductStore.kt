/*
 * Holds a store's number, name, postal address and delivery flag.
 */
package com.evdarex.baseOrder.model

data class ProductStore(
    val storeNumber: String,
    val name: String,
    val street: String,
    val city: String,
    val state: String,
    val zip: String,
    val offersDelivery: Boolean
)
