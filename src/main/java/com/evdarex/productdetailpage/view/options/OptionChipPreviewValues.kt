/*
 * Supplies fixed SelectableChip lists and single chips as sample data, all built from one shared
 * id prefix.
 */
package com.evdarex.productdetailpage.view.options

internal interface OptionChipPreviewValues {
    companion object {
        /**
         * Base id; the list entries add _1 to _3 to it, so each chip in chipsData gets its own id.
         */
        const val CHIP_ID = "chip_id"
    }
}

/** Three visible chips, the middle one selected. */
internal val chipsData = listOf(
    SelectableChip("${OptionChipPreviewValues.CHIP_ID}_1", "Tube", isSelected = false, isVisible = true),
    SelectableChip("${OptionChipPreviewValues.CHIP_ID}_2", "Cartridge", isSelected = true, isVisible = true),
    SelectableChip("${OptionChipPreviewValues.CHIP_ID}_3", "Pail", isSelected = false, isVisible = true),
)

/** Four chips of which the third is hidden. */
internal val chipsHiddenData = listOf(
    SelectableChip("visible_chip_id_1", "Tube", isSelected = false, isVisible = true),
    SelectableChip("visible_chip_id_2", "Cartridge", isSelected = true, isVisible = true),
    SelectableChip("hidden_chip_id_3", "Hidden", isSelected = false, isVisible = false),
    SelectableChip("visible_chip_id_4", "Pail", isSelected = false, isVisible = true),
)

/**
 * The selected and not-selected single chips share the same CHIP_ID, so they differ only in label
 * and selection flag.
 */
internal val chipParamsSelectedData =
    SelectableChip(OptionChipPreviewValues.CHIP_ID, "Selected", isSelected = true, isVisible = true)

internal val chipParamsNotSelectedData =
    SelectableChip(OptionChipPreviewValues.CHIP_ID, "Not selected", isSelected = false, isVisible = true)
