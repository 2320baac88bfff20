/*
 * Bundles one single-item quantity model with its plus, minus, quantity-change, helper-icon, fee
 * and sheet-shown callbacks and a flag for showing the government fee, so they travel as one
 * value.
 */
package com.evdarex.productdetailpage.view.quantity

import com.evdarex.baseOrder.model.quantity.QuantityUiModel

data class EditProductParams(
    val model: QuantityUiModel.Single,
    val onPlusClick: (String, String) -> Unit,
    val onMinusClick: (String, String) -> Unit,
    val onQuantityChange: (String, String) -> Unit,
    val onHelperIconClicked: () -> Unit,
    val showGovFee: Boolean,
    val onGovFeeClicked: (String) -> Unit,
    val onSheetShown: () -> Unit
)
