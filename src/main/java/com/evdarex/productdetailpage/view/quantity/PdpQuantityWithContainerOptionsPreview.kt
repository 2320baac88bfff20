/*
 * Builds fixed quantity models for previews of the containerized quantity view. One single with a
 * quantity of one, a $10.00 price and a measure of 5.0 quarts is defined first, and a copy of it
 * with isVisible set to false is derived from it. These singles feed two containerized models. One
 * model lists both singles and the other lists only the hidden copy. Both models use the maximum
 * quantity and a quart dropdown selection of 1.0 units with an empty SKU. All members are private
 * except the two containerized models, so previews read only those two.
 */
package com.evdarex.productdetailpage.view.quantity

import com.evdarex.baseOrder.model.PriceModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.quantity.QuantityUnitOfMeasure
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel
import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.pro.data.product.entity.UnitOfMeasure
import java.util.Optional

interface PdpQuantityWithContainerOptionsPreview {

    companion object {

        private const val STATUS = "In Stock"

        private const val STATUS_DESCRIPTION = "[status description]"

        private const val STATUS_HELPER_TEXT = "[status helper text]"

        private const val QUANTITY_1 = 1

        /**
         * Used as the container quantity of both containerized models. The singles keep their own
         * quantity of one.
         */
        private const val QUANTITY_MAX = 9999

        private const val SALES_NUMBER = "[sales number]"

        private val PRICE_10 = PriceModel("$10.00", 10.0, 0.0)

        private val PRICE_PEZ_SIZE = PriceModel("$45.49", 45.49, 0.0)

        /**
         * The arguments are positional, so they must follow the order of the Single constructor.
         * The named isVisible and hasPaintCareFee come last, and the trailing Optional holds the
         * quantity unit of measure.
         */
        private val secondSingle = QuantityUiModel.Single(
            QUANTITY_1,
            PRICE_10,
            PRICE_PEZ_SIZE,
            Optional.empty(),
            STATUS,
            STATUS_DESCRIPTION,
            STATUS_HELPER_TEXT,
            Optional.of(SALES_NUMBER),
            true,
            true,
            Optional.of(
                QuantityUnitOfMeasure(
                    unitOfMeasure = UnitOfMeasure.QUART, units = 5.0
                )
            ),
            isVisible = true,
            hasPaintCareFee = Optional.empty()
        )

        /**
         * Same data as secondSingle except isVisible, so the previews show a disabled single.
         */
        private val firstSingle = secondSingle.copy(
            isVisible = false
        )

        /**
         * Lists the disabled single first, then the enabled one. The empty options mean the
         * dropdown offers only the selected quart entry.
         */
        val twoContainersModel = QuantityUiModel.Containerized(
            quantity = QUANTITY_MAX,
            sizeDropdownUiModel = SizeDropdownUiModel.MultiDropDownUiModel(
                selection = SizeDropdownUiModel.DropdownItemUiModel(
                    textDisplayed = UnitOfMeasure.QUART.toString(),
                    unitOfMeasure = UnitOfMeasure.QUART,
                    units = 1.0,
                    skuNumber = SkuNumber.EMPTY,
                ),
                options = emptyList()
            ),
            containers = listOf(firstSingle, secondSingle),
        )

        /**
         * This model holds only the hidden copy, so the preview shows a container list with one
         * entry whose isVisible is false. twoContainersModel also lists the visible single.
         */
        val oneContainerModel = QuantityUiModel.Containerized(
            quantity = QUANTITY_MAX,
            sizeDropdownUiModel = SizeDropdownUiModel.MultiDropDownUiModel(
                selection = SizeDropdownUiModel.DropdownItemUiModel(
                    textDisplayed = UnitOfMeasure.QUART.toString(),
                    unitOfMeasure = UnitOfMeasure.QUART,
                    units = 1.0,
                    skuNumber = SkuNumber.EMPTY,
                ),
                options = emptyList()
            ),
            containers = listOf(firstSingle),
        )

    }

}
