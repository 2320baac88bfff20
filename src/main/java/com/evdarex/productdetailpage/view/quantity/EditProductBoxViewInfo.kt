package com.evdarex.productdetailpage.view.quantity

/**
 * The callbacks of the edit-containers rows (each takes the row's sku number and its quantity
 * text), the help icon, the gov-fee link, and whether the gov-fee row is shown.
 */
data class EditProductBoxViewInfo(
    val onPlusClick: (String, String) -> Unit = { _, _ -> },
    val onMinusClick: (String, String) -> Unit = { _, _ -> },
    val onQuantityChange: (String, String) -> Unit = { _, _ -> },
    val onHelperIconClicked: () -> Unit = {},
    val navigateToGovFeeBrowser: (String) -> Unit = {},
    val showGovFee: Boolean = false,
)
