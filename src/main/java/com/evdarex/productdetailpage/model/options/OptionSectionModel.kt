/*
 * Groups one option section's id, label and chips with a helper-click callback; option-count
 * checks use only visible chips, while ordering uses all chips.
 */
package com.evdarex.productdetailpage.model.options

import com.evdarex.productdetailpage.view.options.OptionLabel
import com.evdarex.productdetailpage.view.options.SelectableChip
import com.evdarex.productdetailpage.view.options.getAllVisible

data class OptionSectionModel(
    val id: OptionSectionId,
    val label: OptionLabel,
    private val chips: List<SelectableChip<PdpChipData>>,
    val optionHelperClicked: () -> Unit = {}
) : Comparable<OptionSectionModel> {
    val allChips: List<SelectableChip<PdpChipData>>
        get() = chips

    val visibleChips: List<SelectableChip<PdpChipData>>
        get() = chips.getAllVisible()

    fun hasMultipleOptions(): Boolean = visibleChips.size > 1
    fun hasOnlyOneOption(): Boolean = visibleChips.size == 1

    // Single-chip sections sort after the rest: 1 chip against 3 returns 1, 3 against 1 returns
    // -1, and any other pair ties at 0.
    override fun compareTo(other: OptionSectionModel): Int {
        return when {
            chips.size == 1 && other.chips.size != 1 -> 1
            chips.size != 1 && other.chips.size == 1 -> -1
            else -> 0
        }
    }
}
