/*
 * Models a size dropdown whose current selection can be changed in place. The single variant holds
 * only the selection. The multi variant also keeps the full option list and shows one option per
 * unit of measure. updateCurrentUnitOfMeasure moves the selection to the shown option that matches
 * a given unit. Because selection is part of each data class, changing it also changes equality
 * and hashCode.
 */
package com.evdarex.baseOrder.model.quantity

import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.pro.data.product.entity.UnitOfMeasure

sealed class SizeDropdownUiModel(open var selection: DropdownItemUiModel) {

    data class SingleDropDownUiModel(override var selection: DropdownItemUiModel) :
        SizeDropdownUiModel(selection)

    data class MultiDropDownUiModel(
        override var selection: DropdownItemUiModel,
        private val options: List<DropdownItemUiModel>
    ) : SizeDropdownUiModel(selection) {
        /**
         * Returns a list where each [UnitOfMeasure] only has one associated [DropdownItemUiModel]
         * object. Uses the first model added from the original list.
         */
        val dropdownOptions: List<DropdownItemUiModel>
            get() {
                // For example, options for quart, gallon and a second gallon shown in that order
                // give quart and the first gallon.
                val uniqueUnits = hashSetOf<UnitOfMeasure>()
                return buildList {
                    options.forEach {
                        if (uniqueUnits.add(it.unitOfMeasure)) {
                            add(it)
                        }
                    }
                }
            }

        val allOptions
            get() = options
    }

    data class DropdownItemUiModel(
        val textDisplayed: String,
        val unitOfMeasure: UnitOfMeasure,
        // Units is the amount of units that this item represents.
        val units: Double,
        val skuNumber: SkuNumber
    ) {
        fun toQuantityUnitOfMeasure(): QuantityUnitOfMeasure {
            return QuantityUnitOfMeasure(unitOfMeasure = unitOfMeasure, units = units)
        }
    }

    /**
     * This only applies to a multi dropdown. Since the shown options hold at most one item per
     * unit, at most one match is found. With no match, or with a null unit that matches nothing,
     * the selection stays unchanged.
     */
    fun updateCurrentUnitOfMeasure(currentUnitOfMeasure: UnitOfMeasure?) {
        if (this is MultiDropDownUiModel) {
            dropdownOptions
                .forEach { dropdownOption: DropdownItemUiModel ->
                    if (dropdownOption.unitOfMeasure == currentUnitOfMeasure) {
                        selection = dropdownOption
                    }
                }
        }
    }
}
