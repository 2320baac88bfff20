/*
 * Bundles the save and back callbacks, which default to no-ops, with the required edit product box
 * info.
 */
package com.evdarex.productdetailpage.view.quantity

data class ProductContainerViewInfo(
    val onSaveButtonClicked: () -> Unit = {},
    val onBackClick: () -> Unit = {},
    val editProductBoxViewInfo: EditProductBoxViewInfo,
)
