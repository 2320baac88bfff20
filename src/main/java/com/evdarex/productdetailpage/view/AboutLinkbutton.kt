/*
 * Describes one labelled link by id, display text and target URL, all nullable.
 */
package com.evdarex.productdetailpage.view

data class AboutLinkbutton(
    val id: String? = null,
    val linkText: String? = null,
    val linkUrl: String? =null
)
