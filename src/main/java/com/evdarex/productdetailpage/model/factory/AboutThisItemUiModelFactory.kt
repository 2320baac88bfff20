/*
 * Builds the optional "about this item" model for a product page from a product and its SKU
 * detail. A filled model comes back only for an available SKU, and an empty Optional otherwise.
 * Data sheets come from the injected DataSheetUiModelFactory, keyed by the product id, and the
 * disclaimer text is resolved through getString.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.base.ui.GetString
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.model.AboutThisItemUiModel
import java.util.Optional
import javax.inject.Inject

class AboutThisItemUiModelFactory @Inject constructor(
    private val getString: GetString,
    private val dataSheetUiModelFactory: DataSheetUiModelFactory
) {

    fun create(
        product: Product,
        details: SkuDetail
    ): Optional<AboutThisItemUiModel> {
        // The when is used as an expression with no else branch, so it must cover every SkuDetail
        // subtype. NotAvailable yields an empty Optional, so callers get no model at all for it.
        return when (details) {
            is SkuDetail.Available -> Optional.of(
                AboutThisItemUiModel(
                    dataSheets = dataSheetUiModelFactory.create(details.dataSheet, product.id),
                    productNumber = details.productNumber,
                    description = product.productData.description,
                    details = product.productData.details,
                    disclaimer = getString(R.string.product_disclaimer_text),
                    isGreenguard = product.isGreenguard
                )
            )
            is SkuDetail.NotAvailable -> Optional.empty()
        }
    }
}
