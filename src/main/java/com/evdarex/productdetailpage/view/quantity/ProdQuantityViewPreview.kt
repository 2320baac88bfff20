/*
 * Holds status texts, quantities, prices and a factory for previews of the product quantity view.
 * createPreviewQuantityUiModel builds a containerized model around a single that createSingle
 * makes from the same quantity. It defaults to a quantity of one and the gallon unit. The dropdown
 * selection always uses 1.0 units and an empty SKU, whatever unit is passed in.
 */
package com.evdarex.productdetailpage.view.quantity

import com.evdarex.baseOrder.model.PriceModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel
import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.pro.data.product.entity.UnitOfMeasure

interface ProdQuantityViewPreview {

    /**
     * Every member is public on the companion, so previews reach them through the interface name,
     * for example ProdQuantityViewPreview.STATUS_1.
     */
    companion object {

        const val STATUS_1 = "Available to Order"

        const val STATUS_2 = "Not available"

        const val STATUS_3 = "In Stock"

        const val QUANTITY_1 = 1

        const val QUANTITY_2 = 2

        const val QUANTITY_3 = 3

        const val STATUS_DESCRIPTION = "status description"

        const val STATUS_HELP_MESSAGE = "status help message"

        const val SKU_SALES_NUMBER = "151-8323"

        const val QUANTITY_5 = 5

        /**
         * The texts of PRICE_X_2 and PRICE_X_3 are two and three times this amount, 2 × 23.44 =
         * 46.88 and 3 × 23.44 = 70.32.
         */
        val PRICE_X_1 = PriceModel("$23.44", 23.44, 0.0)

        val PRICE_X_2 = PriceModel("$46.88", 46.44, 0.0)

        val PRICE_X_3 = PriceModel("$70.32", 70.32, 0.0)

        /**
         * This reuses PRICE_X_1's text with a per-each suffix and keeps its numeric value, giving
         * the text "$23.44 / E.A" with value 23.44.
         */
        val PRICE_PER_SIZE = PriceModel(PRICE_X_1.textValue + " / E.A", PRICE_X_1.value, 0.0)

        /**
         * The same quantity goes to both the container and its only single. The empty options
         * leaves the selected unit as the only dropdown entry, keyed by its toString().
         */
        fun createPreviewQuantityUiModel(
            quantity: Int = QUANTITY_1,
            selectedUnitOfMeasure: UnitOfMeasure = UnitOfMeasure.GALLON
        ): QuantityUiModel = QuantityUiModel.Containerized(
            quantity = quantity,
            sizeDropdownUiModel = SizeDropdownUiModel.MultiDropDownUiModel(
                selection = SizeDropdownUiModel.DropdownItemUiModel(
                    textDisplayed = selectedUnitOfMeasure.toString(),
                    unitOfMeasure = selectedUnitOfMeasure,
                    units = 1.0,
                    skuNumber = SkuNumber.EMPTY,
                ),
                options = emptyList()
            ),
            containers = listOf(createSingle(quantity)),
        )

    }

}
