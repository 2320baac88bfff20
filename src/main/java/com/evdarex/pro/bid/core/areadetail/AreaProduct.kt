/*
 * Holds the optional name, part number reference and image of one product line.
 */
package com.evdarex.pro.bid.core.areadetail

data class AreaProduct(
    val productLineName: String? = null,
    val productLinePartNbrReference: String? = null,
    val productLineImage: String? = null
)
