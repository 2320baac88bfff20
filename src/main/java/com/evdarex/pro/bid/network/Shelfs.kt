/*
 * Prefix-based existence check and bulk removal for Shelf items, matched by key start.
 */
package com.evdarex.pro.bid.network

import com.toddway.shelf.Shelf

fun Shelf.hasPrefix(prefix: String): Boolean =
    all().any { it.key.startsWith(prefix) }

fun Shelf.clearPrefix(prefix: String) {
    for (item in all()) {
        if (item.key.startsWith(prefix)) item.remove()
    }
}
