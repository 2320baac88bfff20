/*
 * Rebuilds an OptionsModel after a chip is chosen, so each option section shows which chips are
 * selected and which the product's SKUs still offer. Both public entry points feed one pipeline.
 * First, the chosen section's chips are reselected by params. Then sections whose type is still
 * selectable are narrowed to chips whose attribute value appears in a SKU matching the choice, and
 * each narrowed section gets a fallback selection. Last, labels get their visible-chip count, and
 * the base-option label gets its helper icon flag. The class keeps no state, and each step returns
 * new copies of sections and chips.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.pro.data.product.entity.AttributeValueId
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.containsAttributeId
import com.evdarex.productdetailpage.model.options.OptionSectionModel
import com.evdarex.productdetailpage.model.options.OptionSelectionParams
import com.evdarex.productdetailpage.model.options.OptionsModel
import com.evdarex.productdetailpage.model.options.PdpChipData
import com.evdarex.productdetailpage.view.options.OptionLabel
import com.evdarex.productdetailpage.view.options.SelectableChip
import javax.inject.Inject

/**
 * The label value whose section gets the helper icon enabled in isPaintProduct.
 */
const val BASE_OPTION = "base"

class OptionSelectionUiFactory @Inject constructor() {

    fun create(
        currentSelectionParams: OptionSelectionParams,
        product: Product,
        model: OptionsModel
    ): OptionsModel {
        return createOptionsModelForSelection(model, product, currentSelectionParams)
    }

    /**
     * Replays the chip already marked selected in the first section, such as a default. If there
     * is no first section or nothing in it is selected, the model comes back unchanged.
     */
    fun handleInitialPreSelection(model: OptionsModel, product: Product): OptionsModel {
        val preselectedChip =
            model.options.firstOrNull()?.allChips?.firstOrNull { it.isSelected }
        return preselectedChip?.chipData?.params?.let {
            createOptionsModelForSelection(model, product, preselectedChip.chipData.params)
        } ?: model
    }

    private fun createOptionsModelForSelection(
        optionsModel: OptionsModel,
        product: Product,
        currentSelectionParams: OptionSelectionParams
    ): OptionsModel {
        // The order matters: filtering reads the selection made by selectByParams, and labels are
        // counted only after filtering has hidden chips.
        return optionsModel
            .updateOptions(
                isPaintProduct(
                    updateLabelWithNewSelection(
                        filterOutUnavailableAttributes(
                            selectByParams(optionsModel, currentSelectionParams),
                            product,
                            currentSelectionParams
                        )
                    )
                )
            )
    }

    private fun selectByParams(
        optionsModel: OptionsModel,
        currentSelectionParams: OptionSelectionParams
    ): List<OptionSectionModel> {
        // Only sections of the chosen type change. In them, every chip whose params equal the
        // choice becomes selected and all other chips are cleared.
        return optionsModel.options.map { optionSection ->
            if (optionSection.id.type == currentSelectionParams.type) {
                optionSection.copy(chips = optionSection.allChips.map {
                    if (it.chipData.params == currentSelectionParams)
                        it.copy(isSelected = true)
                    else
                        it.copy(isSelected = false)
                })
            } else {
                optionSection
            }
        }
    }

    /**
     * A section with one visible chip keeps the count but hides it: 3 visible chips give
     * numberOfOptions 3 with the count shown, while 1 gives 1 with the count hidden.
     */
    private fun updateLabelWithNewSelection(optionSections: List<OptionSectionModel>) =
        optionSections.map { optionSection ->
            optionSection.copy(
                label = optionSection.label.copy(
                    numberOfOptions = optionSection.visibleChips.size,
                    isNumberOfOptionsDisplayed = optionSection.visibleChips.size > 1
                )
            )
        }

    private fun isPaintProduct(
        optionSections: List<OptionSectionModel>
    ) = optionSections.map { optionSection ->
        optionSection.copy(
            label = optionSection.label.copy(
                hasHelperIconEnabled = optionSection.label.value == BASE_OPTION
            )
        )
    }

    private fun filterOutUnavailableAttributes(
        optionSections: List<OptionSectionModel>,
        product: Product,
        currentSelectionParams: OptionSelectionParams
    ): List<OptionSectionModel> {

        // These are the SKUs that carry the chosen attribute value, and chips in the other
        // sections are checked only against them.
        val findByParams = findByParams(product.skus, currentSelectionParams)
        // Sections whose type is not among these remaining types pass through untouched, so they
        // keep their current selection and visibility.
        val remainingSelectableTypes =
            product.getRemainingSelectableTypes(currentSelectionParams.type)

        val filteredOptionSections = optionSections.filter {
            remainingSelectableTypes.contains(it.id.type)
        }

        return optionSections.map {
            if (filteredOptionSections.contains(it)) {
                checkAnySelected(updateChips(it, findByParams, currentSelectionParams))
            } else {
                it
            }
        }
    }

    private fun updateChips(
        optionSection: OptionSectionModel,
        skus: List<Sku>,
        currentSelectionParams: OptionSelectionParams
    ): OptionSectionModel {
        return optionSection.copy(
            chips = optionSection.allChips.map {
                // Chips with a lower selectionPriority than the choice keep their state. For
                // example, choosing priority 2 leaves priority-1 chips as they are, while chips of
                // priority 2 and above are rechecked.
                if (shouldOmitHigherSelectionPriority(currentSelectionParams, it)) {
                    it
                } else {
                    // A chip stays visible only if some SKU matching the choice also carries this
                    // chip's value. Otherwise it is hidden and deselected, so it cannot remain the
                    // selection.
                    val selectionResult = findByParams(skus, it.chipData.params)
                    if (selectionResult.isEmpty()) {
                        it.copy(
                            isSelected = false,
                            isVisible = false
                        )
                    } else {
                        it.copy(
                            isSelected = it.isSelected,
                            isVisible = true
                        )
                    }
                }
            }
        )
    }

    // Selects the first visible chip when no visible chip is selected
    private fun checkAnySelected(optionSection: OptionSectionModel): OptionSectionModel {
        val anySelected = optionSection.allChips.any { it.isSelected && it.isVisible }
        val anyVisible = optionSection.allChips.any { it.isVisible }
        // A selected but hidden chip does not count as a selection. A section with no visible
        // chips is left without any selection.
        return if (!anySelected && anyVisible) {
            optionSection.copy(chips = pickFirst(optionSection.allChips))
        } else {
            optionSection
        }
    }

    /**
     * Only the chip at the first visible index is marked; other chips, including any selected
     * hidden ones, keep their flags. When no chip is visible, indexOfFirst gives -1, which matches
     * no index.
     */
    private fun pickFirst(chips: List<SelectableChip<PdpChipData>>) =
        chips.findFirstVisibleIndex().let { selectedIndex ->
            chips.mapIndexed { index, chip ->
                if (index == selectedIndex) {
                    chip.copy(isSelected = true)
                } else {
                    chip
                }
            }
        }

    private fun shouldOmitHigherSelectionPriority(
        currentSelectionParams: OptionSelectionParams,
        chip: SelectableChip<PdpChipData>
    ) = currentSelectionParams.selectionPriority > chip.chipData.params.selectionPriority

    private fun List<SelectableChip<PdpChipData>>.findFirstVisibleIndex() =
        indexOfFirst { it.isVisible }

    /**
     * Keeps every SKU whose attributes contain the params' valueId. An empty result means no SKU
     * offers that value.
     */
    private fun findByParams(skus: List<Sku>, sku: OptionSelectionParams) =
        skus.filter {
            it.containsAttributeId(sku.valueId)
        }

    /**
     * Forwards to the containsAttributeId check on the SKU's skuAttributes, so the SKU list can be
     * filtered directly.
     */
    private fun Sku.containsAttributeId(attributeValueId: AttributeValueId): Boolean {
        return skuAttributes.containsAttributeId(attributeValueId)
    }
}
