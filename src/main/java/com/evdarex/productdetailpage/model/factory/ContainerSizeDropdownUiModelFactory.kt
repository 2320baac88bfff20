/*
 * Builds the container-size drop-down model for a product page and the unit of measure shown with
 * the quantity. `create` asks `UnitOfMeasureFinder` for the selected SKU's result and for every
 * container option. It then returns no drop-down, a single-item drop-down or a multi-item
 * drop-down. `getUiModelAndUnitOfMeasure` reuses that model's selected unit, or falls back to
 * inventory availability. `createQuantityUnitOfMeasure` works on its own from the finder's size
 * attribute. Item labels come from string resources through `GetString`.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.model.quantity.QuantityUnitOfMeasure
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel
import com.evdarex.pro.data.product.entity.InventoryAvailability
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.UnitOfMeasure
import com.evdarex.productdetailpage.R
import java.util.Optional
import javax.inject.Inject

class ContainerSizeDropdownUiModelFactory @Inject constructor(
    private val getString: GetString,
    private val unitOfMeasureFinder: UnitOfMeasureFinder
) {
    /**
     * Creates the size drop-down UI model for the product together with its unit of measure.
     * The unit of measure comes from the drop-down selection when the product has container sizes,
     * otherwise from the inventory availability.
     */
    fun getUiModelAndUnitOfMeasure(
        product: Product,
        selectedSku: Sku,
        inventoryAvailability: Optional<InventoryAvailability>
    ): Pair<Optional<SizeDropdownUiModel>, Optional<UnitOfMeasure>> {
        val sizeDropdownUiModel = create(product, selectedSku)
        // The drop-down's selected item decides the unit whenever a drop-down exists. Otherwise
        // the unit comes from inventory availability, and it is empty if availability is absent or
        // carries no unit.
        val unitOfMeasure =
            if (product.hasContainerSizes() && sizeDropdownUiModel.isPresent) {
                Optional.of(sizeDropdownUiModel.get().selection.unitOfMeasure)
            } else {
                // `flatMap` is used because the availability's `unitOfMeasure` is itself an
                // `Optional`, so the result stays a single `Optional`.
                inventoryAvailability.flatMap { it.unitOfMeasure }
            }
        return Pair(sizeDropdownUiModel, unitOfMeasure)
    }

    /**
     * Returns empty when the finder has no size attribute for the SKU (the `?.let` yields null).
     * Otherwise it pairs that attribute's unit with its `units` count.
     */
    fun createQuantityUnitOfMeasure(product: Product, selectedSku: Sku): Optional<QuantityUnitOfMeasure> =
        unitOfMeasureFinder
            .findSizeAttributeForSelectedSku(product, selectedSku)
            ?.let { sizeAttributeValue ->
                QuantityUnitOfMeasure(
                    sizeAttributeValue.unitOfMeasure,
                    sizeAttributeValue.units
                )
            }.let { Optional.ofNullable(it) }

    fun create(
        product: Product,
        selectedSku: Sku
    ): Optional<SizeDropdownUiModel> =
        if (product.hasContainerSizes()) {
            // Even a product with container sizes gets no drop-down when the finder has no result
            // for the selected SKU.
            val selection = unitOfMeasureFinder.findResult(product, selectedSku)
            if (selection == null) {
                Optional.empty()
            } else {
                val allContainers = unitOfMeasureFinder.find(product, selectedSku)
                // An empty option list gives no drop-down, and exactly one option gives a
                // single-item model. Two or more give a multi model, so three containers become
                // three options plus the selection.
                if (allContainers.isEmpty()) {
                    Optional.empty()
                } else if (allContainers.size == 1) {
                    createSingleDropdownModel(selection)
                } else {
                    createMultipleDropdownModel(selection, allContainers)
                }
            }
        } else {
            Optional.empty()
        }

    /**
     * The selection item is built apart from the options. The options keep the order the finder
     * returned.
     */
    private fun createMultipleDropdownModel(
        selection: UnitOfMeasureFinderResult,
        availableUnitOfMeasures: List<UnitOfMeasureFinderResult>
    ) = Optional.of<SizeDropdownUiModel>(
        SizeDropdownUiModel.MultiDropDownUiModel(
            selection = createDropdownItem(selection),
            options = availableUnitOfMeasures.createDropdownItems()
        )
    )

    private fun createSingleDropdownModel(selection: UnitOfMeasureFinderResult) =
        Optional.of<SizeDropdownUiModel>(
            SizeDropdownUiModel.SingleDropDownUiModel(createDropdownItem(selection))
        )

    private fun List<UnitOfMeasureFinderResult>.createDropdownItems() =
        map { s -> createDropdownItem(s) }

    private fun createDropdownItem(result: UnitOfMeasureFinderResult): SizeDropdownUiModel.DropdownItemUiModel {
        // This `when` is an expression over the enum, so it must cover every `UnitOfMeasure`.
        // `EACH` gets an empty label.
        val containerName = when (result.unitOfMeasure) {
            UnitOfMeasure.QUART -> getString(R.string.product_quantity_quarts)
            UnitOfMeasure.GALLON -> getString(R.string.product_quantity_gallons)
            UnitOfMeasure.EACH -> ""
            UnitOfMeasure.POUND -> getString(R.string.product_quantity_pounds)
        }

        // `skuNumber` is carried on each item so that a picked option can be traced back to its
        // SKU.
        return SizeDropdownUiModel.DropdownItemUiModel(
            textDisplayed = containerName,
            unitOfMeasure = result.unitOfMeasure,
            units = result.units,
            skuNumber = result.sku
        )
    }
}
