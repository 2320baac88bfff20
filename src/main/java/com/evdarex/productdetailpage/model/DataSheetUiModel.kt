/*
 * Pairs a data sheet's display text and link with its analytic data.
 */
package com.evdarex.productdetailpage.model

import com.evdarex.productdetailpage.model.factory.DataSheetAnalyticData

data class DataSheetUiModel(
    val text: String,
    val link: String,
    val analyticData: DataSheetAnalyticData,
)
