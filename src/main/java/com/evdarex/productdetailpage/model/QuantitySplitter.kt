package com.evdarex.productdetailpage.model

import com.evdarex.baseOrder.model.quantity.QuantityUnitOfMeasure
import com.evdarex.pro.data.product.entity.SkuNumber
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Splits quantity into available units of measures
 */
class QuantitySplitter @Inject constructor() {

    /**
     * Only entries with the same unit of measure as selectionOption are split. If none match, the
     * multiple-units path returns an empty set.
     */
    fun splitByUnitOfMeasure(
        quantity: Int,
        selectionOption: QuantityUnitOfMeasure,
        allSelection: Map<QuantityUnitOfMeasure, SkuNumber>
    ): Set<SplitResult> {

        // Largest units first, so bigger packages take as much quantity as they can before smaller
        // ones.
        val groupedByUnitOfMeasure = allSelection
            .filterKeys { it.unitOfMeasure == selectionOption.unitOfMeasure }.toList()
            .sortedByDescending { it.first.units }

        return if (groupedByUnitOfMeasure.size == 1) {
            // One unit of measure available
            splitForSingleUnitOfMeasure(groupedByUnitOfMeasure, quantity)
        } else {
            // Multiple units of measure available
            splitForMultipleUnitsOfMeasure(quantity, groupedByUnitOfMeasure)
        }
    }

    /**
     * Example: quantity 12, units 5 then 1, gives 2 of the 5 with 2 remaining, then 2 of the 1.
     */
    private fun splitForMultipleUnitsOfMeasure(
        quantity: Int,
        groupedByUnitOfMeasure: List<Pair<QuantityUnitOfMeasure, SkuNumber>>
    ): Set<SplitResult> {

        var quantityRemaining = quantity

        val splitResults: MutableSet<SplitResult> = mutableSetOf()

        groupedByUnitOfMeasure.forEach { (selection, sku) ->

            /** E.g.
             * Example 1: quantity: 10
             * Unit of measures available: One gallon, Five gallons
             * Results: 10/5 = 2 units of Five gallons
             */
            val remainder = (quantityRemaining % selection.units).roundToInt()

            // Kotlin's % keeps the dividend's sign, so a negative remainder only comes from a
            // negative remaining quantity.
            when {
                // Remaining quantity divides evenly into this unit of measure
                remainder == 0 -> {
                    val units = quantityRemaining / selection.units.toDouble()
                    splitResults.add(
                        SplitResult(
                            quantity = units,
                            quantityUnitOfMeasure = selection,
                            skuNumber = sku
                        )
                    )
                    // The covered amount is subtracted from the remaining quantity
                    // Example 1: Subtract 10 from 10
                    quantityRemaining -= (units * selection.units).roundToInt()
                }

                remainder > 0 -> {
                    // Subtracting the remainder first makes the division exact, e.g. (12 - 2) / 5
                    // = 2.0.
                    val units = (quantityRemaining - remainder) / selection.units.toDouble()
                    splitResults.add(
                        SplitResult(
                            quantity = units,
                            quantityUnitOfMeasure = selection,
                            skuNumber = sku
                        )
                    )
                    // The covered amount is subtracted from the remaining quantity
                    quantityRemaining -= (units * selection.units).roundToInt()
                }

                remainder < 0 -> {
                    /**
                     * Negative remaining quantity: 0 units of this unit of measure
                     */
                    splitResults.add(
                        SplitResult(
                            quantity = 0.0,
                            quantityUnitOfMeasure = selection,
                            skuNumber = sku
                        )
                    )
                }
            }
        }

        return splitResults
    }

    private fun splitForSingleUnitOfMeasure(
        groupedByUnitOfMeasure: List<Pair<QuantityUnitOfMeasure, SkuNumber>>,
        quantity: Int
    ): Set<SplitResult> {
        // first() cannot fail here because the caller checks size == 1. The quantity is passed
        // through unchanged, not divided by the units.
        val entry = groupedByUnitOfMeasure.first()
        return setOf(
            SplitResult(
                quantity = quantity.toDouble(),
                quantityUnitOfMeasure = entry.first,
                skuNumber = entry.second
            )
        )
    }
}
