/*
 * Turns a product's optional data sheet into a list of labelled link models, each carrying
 * analytics data. `create` returns an empty list when no sheet exists. Otherwise four helpers add
 * entries in a fixed order: safety ("ghs"), environmental ("eds"), product ("pds") and material
 * safety ("msds"). Each helper passes its link, label resource and tag to `addIfPresent`, which
 * skips absent links.
 */
package com.evdarex.productdetailpage.model.factory

import androidx.annotation.StringRes
import com.evdarex.base.ui.GetString
import com.evdarex.pro.data.product.entity.DataSheet
import com.evdarex.pro.data.product.entity.ProductId
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.model.DataSheetUiModel
import java.util.Optional
import javax.inject.Inject

class DataSheetUiModelFactory @Inject constructor(
    private val getString: GetString
) {
    fun create(dataSheet: Optional<DataSheet>, productId: ProductId): List<DataSheetUiModel> {
        // This early return is what lets the helpers below call `dataSheet.get()` without checking
        // presence again.
        if (!dataSheet.isPresent) {
            return emptyList()
        }
        // The call order sets the display order. A sheet with only product and material safety
        // links yields two entries, "pds" first.
        val dataSheetUiModelList = mutableListOf<DataSheetUiModel>()
        createSafetyDataSheets(dataSheetUiModelList, dataSheet, productId)
        createEnvironmentalDataSheets(dataSheetUiModelList, dataSheet, productId)
        createProductDataSheets(dataSheetUiModelList, dataSheet, productId)
        createMaterialSafetyDataSheets(dataSheetUiModelList, dataSheet, productId)

        return dataSheetUiModelList
    }

    /**
     * Precondition: `dataSheet` must be present, because `get()` is called unguarded.
     */
    private fun createMaterialSafetyDataSheets(
        result: MutableList<DataSheetUiModel>,
        dataSheet: Optional<DataSheet>,
        productId: ProductId
    ) = addIfPresent(
        result,
        dataSheet.get().materialSafetyDataSheets,
        R.string.product_msds_text,
        "msds",
        productId
    )

    private fun createProductDataSheets(
        result: MutableList<DataSheetUiModel>,
        dataSheet: Optional<DataSheet>,
        productId: ProductId
    ) = addIfPresent(
        result,
        dataSheet.get().productDataSheets,
        R.string.product_pds_text,
        "pds",
        productId
    )

    private fun createEnvironmentalDataSheets(
        result: MutableList<DataSheetUiModel>,
        dataSheet: Optional<DataSheet>,
        productId: ProductId
    ) = addIfPresent(
        result,
        dataSheet.get().environmentalDataSheets,
        R.string.product_eds_text,
        "eds",
        productId
    )

    private fun createSafetyDataSheets(
        result: MutableList<DataSheetUiModel>,
        dataSheet: Optional<DataSheet>,
        productId: ProductId
    ) = addIfPresent(
        result,
        dataSheet.get().safetyDataSheets,
        R.string.product_ghs_sds_text,
        "ghs",
        productId
    )

    private fun addIfPresent(
        result: MutableList<DataSheetUiModel>,
        link: Optional<String>,
        @StringRes textResId: Int,
        analyticTag: String,
        productId: ProductId
    ) {
        // The label string is resolved only when the link exists, so absent links add nothing and
        // cost no lookup.
        if (link.isPresent) {
            getString(textResId).run {
                result.add(
                    DataSheetUiModel(
                        text = this,
                        link = link.get(),
                        analyticData = DataSheetAnalyticData(
                            productId = productId,
                            dataSheetType = analyticTag
                        )
                    )
                )
            }
        }
    }
}
