/*
 * Gathers the state the product detail page renders into one immutable model. It holds the top
 * section, the option and quantity models and the add-to-cart state. The store and about-this-item
 * sections are optional.
 */
package com.evdarex.productdetailpage.model

import com.evdarex.baseOrder.model.AddCartUiModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.pro.data.product.entity.ProductId
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.UnitOfMeasure
import com.evdarex.productdetailpage.model.options.OptionSelectionParams
import com.evdarex.productdetailpage.model.options.OptionsModel
import java.util.Optional

/**
 * The Optional fields stand for sections that may be absent. The trailing nullable fields default
 * to null, so callers can leave them out. The initial and current SKU are kept in separate fields.
 */
data class ProductDetailPageUiModel(
    val id: ProductId,
    val topSectionUiModel: TopSectionUiModel,
    val yourSelectedStoreModel: Optional<YourSelectedStoreUiModel>,
    val aboutThisItemUiModel: Optional<AboutThisItemUiModel>,
    val initiallySelection: Sku,
    val optionsModel: OptionsModel,
    val addCartUiModel: AddCartUiModel,
    val quantityUiModel: QuantityUiModel,
    val currentlySelectedSku: Sku,
    val requestError: Exception? = null,
    val selectedBase: String? = null,
    val selectedSheenId: String? = null,
    val currentlySelectedParams: OptionSelectionParams? = null,
    val showGovFee: Boolean? = null,
    val currentUnitOfMeasure: UnitOfMeasure? = null,
)
