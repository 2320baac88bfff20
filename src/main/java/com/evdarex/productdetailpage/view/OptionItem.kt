/*
 * Names one selectable option by id; both fields default to null.
 */
package com.evdarex.productdetailpage.view

data class OptionItem(
    val id: String? = null,
    val name: String? = null
)
