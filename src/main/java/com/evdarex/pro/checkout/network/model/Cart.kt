/*
 * Holds only the order identifier.
 */
package com.evdarex.pro.checkout.network.model

data class Cart(val orderId: String)
