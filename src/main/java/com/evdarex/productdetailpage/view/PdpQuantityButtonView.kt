/*
 * Builds fixed sample data as top-level values: one option list shared by two categories, a sale
 * price, a store and a sample product that combines them.
 */
package com.evdarex.productdetailpage.view

import com.evdarex.base.ui.R
import com.evdarex.productdetailpage.model.YourSelectedStoreUiModel

val optionsList = listOf(OptionItem("1", "One size fits all"))

/**
 * Also the default aboutLinks of any Product built without that argument.
 */
val linkList = listOf(
    AboutLinkbutton("1", "GHS-SDS", "www.google.com"),
    AboutLinkbutton("2", "EDS", "www.youtube.com"),
    AboutLinkbutton("3", "Product Data Sheets", "www.gmail.com"),
    AboutLinkbutton("2", "EDS", "www.outlook.com"),
    AboutLinkbutton("3", "Product Data Sheets", "www.msn.com")
)

val optionCategory = OptionCategory("1", "Apparel", optionsList)

val optionCategory2 = OptionCategory("0", "Number of spikes per show", optionsList)

// Placeholder store used for previews
val previewStore = YourSelectedStoreUiModel(
    "number", "name", "", "[street]", "[city]", "[state]", "[zip]",
    "", "", "", true, 0.0, 0.0
)

/**
 * Positional: unit label EA, sale price 15.99, list price 23.99; cId stays empty.
 */
val salePriceTest = Price("EA", "15.99", "23.99")

val product123 = Product(
    "1",
    "product1",
    "A86W1234",
    "product123",
    R.drawable.ic_success,
    false,
    salePriceTest,
    listOf(optionCategory, optionCategory2),
    listOf("", "")
)
