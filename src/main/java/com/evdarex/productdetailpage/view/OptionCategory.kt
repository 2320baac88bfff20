/*
 * Groups option items under a described category; every field may be null.
 */
package com.evdarex.productdetailpage.view

data class OptionCategory(
    val id: String? = null,
    val description: String? = null,
    val optionItems: List<OptionItem>? = null
)
