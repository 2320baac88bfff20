/*
 * Holds a shared upper limit on one line item's cost.
 */
package com.evdarex.legacy.product.entity

object Constants {
    const val MAX_LINE_ITEM_COST = 49999.0
}
