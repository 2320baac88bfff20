/*
 * One order line with its amounts kept as strings; getColor yields the first color, or null if the
 * list is unset or empty.
 */
package com.evdarex.orderhistory.data

class LineItem(val qty: String, val salesNumber: String, val extPrice: String, val unitPrice: String) {
    // Filled in by deserialization only
    private var color: List<ColorDTO>? = null

    fun getColor(): ColorDTO? = color?.firstOrNull()
}
