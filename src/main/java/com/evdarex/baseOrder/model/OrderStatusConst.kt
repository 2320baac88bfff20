/*
 * String constants for an order-placed status and online or in-store labels.
 */
package com.evdarex.baseOrder.model

const val ORDER_PLACED = "ORDER PLACED"

const val ONLINE = "ONLINE"
const val INSTORE = "INSTORE"
const val IN_STORE = "IN-STORE"
