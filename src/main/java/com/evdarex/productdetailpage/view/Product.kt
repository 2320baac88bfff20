/*
 * Bundles a product's identifiers, thumbnail resource, price, and optional option categories,
 * image list and about links.
 */
package com.evdarex.productdetailpage.view

import com.evdarex.base.ui.R

/**
 * Every argument is optional; aboutLinks defaults to the shared linkList.
 */
data class Product (
    val productId: String = "",
    val productNumber: String = "",
    val salesNumber: String = "",
    val name: String = "",
    val thumbnailImage: Int = R.drawable.ic_success,
    val hasContainerOptions: Boolean = false,
    val price: Price = Price(),
    val options: List<OptionCategory>? = null,
    val thumbnailImageList: List<String>? = null,
    val aboutLinks: List<AboutLinkbutton>? = linkList
)
