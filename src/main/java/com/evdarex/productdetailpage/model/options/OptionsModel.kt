/*
 * Bundles a label, an optional color selection model and the list of option sections.
 * updateOptions returns a copy with new sections, and getParamsForSelected reads every chip,
 * including ones getAllVisible leaves out.
 */
package com.evdarex.productdetailpage.model.options

import com.evdarex.productdetailpage.model.ColorSelectionUiModel
import java.util.Optional

data class OptionsModel(
    val label: String,
    val colorSelectionUiModel: Optional<ColorSelectionUiModel>,
    val options: List<OptionSectionModel>
) {
    fun updateOptions(options: List<OptionSectionModel>) = copy(
        options = options
    )

    //params for all selected chips, in section order
    fun getParamsForSelected(): List<OptionSelectionParams> = options
        .flatMap { optionSection ->
            optionSection.allChips
                .filter { it.isSelected }
                .map { selectedChip ->
                    selectedChip.chipData.params
                }
        }
}
