package com.evdarex.productdetailpage.model

import java.util.Optional

/**
 * PDP-specific ABOUT THIS ITEM section UI model.
 */
data class AboutThisItemUiModel(
    val dataSheets: List<DataSheetUiModel>,
    val productNumber: String,
    val description: Optional<String>,
    val details: List<String>,
    val disclaimer: String,
    val isGreenguard: Boolean = false
)
