/*
 * Adds a string check for in-store values.
 */
@file:JvmName("OldRecentOrdersModelKt")

package com.evdarex.baseOrder.model

fun String.isInStore(): Boolean {
    // Case-insensitive, so "instore" and "In-Store" both match.
    return this.uppercase() == "IN-STORE" || this.uppercase() == "INSTORE"
}
