/*
 * Holds prices as strings; only salesPrice is nullable, the rest default empty.
 */
package com.evdarex.productdetailpage.view

data class Price(
    val unitLabel: String = "",
    val salesPrice: String? = null,
    val listPrice: String = "",
    val cId: String = "",
)
