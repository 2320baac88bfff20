/*
 * Builds sample option sections for previews: chip lists for sheen, container size and base, each
 * wrapped with a section id and an OptionLabel into an OptionSectionModel. Every chip carries
 * PdpChipData made from emptyOptionSelectionParams, so the samples differ only in labels and
 * flags. Each label's option count is read from its chip list size, so the lists must be declared
 * before the models that use them.
 */
package com.evdarex.productdetailpage.view.options

import com.evdarex.base.ExcludeGeneratedFromJacoco
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.productdetailpage.model.options.OptionSectionId
import com.evdarex.productdetailpage.model.options.OptionSectionModel
import com.evdarex.productdetailpage.model.options.PdpChipData

/**
 * The annotation excludes this from Jacoco coverage. Being a private top-level interface, only
 * code in this file can read its values.
 */
@ExcludeGeneratedFromJacoco
private interface ProductOptionsPreviewValues {
    companion object {
        /**
         * Exactly one chip is selected here, Cartridge, the same pattern as chipsData.
         */
        val SHEEN_CHIPS = listOf(
            SelectableChip(
                PdpChipData(emptyOptionSelectionParams),
                PreviewValues.TUBE,
                isSelected = false,
                isVisible = true
            ),
            SelectableChip(
                PdpChipData(emptyOptionSelectionParams),
                PreviewValues.CARTRIDGE,
                isVisible = true,
                isSelected = true,
            ),
            SelectableChip(
                PdpChipData(emptyOptionSelectionParams),
                PreviewValues.PAIL,
                isSelected = false,
                isVisible = true
            ),
        )
        /**
         * Single-chip lists, each with its only chip selected.
         */
        val CONTAINER_CHIPS = listOf(
            SelectableChip(
                PdpChipData(emptyOptionSelectionParams),
                "10 fl. oz.",
                isVisible = true,
                isSelected = true,
            ),
        )
        val BASE_CHIPS = listOf(
            SelectableChip(
                PdpChipData(emptyOptionSelectionParams),
                PreviewValues.WHITE,
                isVisible = true,
                isSelected = true,
            ),
        )

        /**
         * SHEEN_CHIPS.size gives 3 for numberOfOptions, while isNumberOfOptionsDisplayed keeps its
         * false default.
         */
        val SHEEN_MODEL_PREVIEW = OptionSectionModel(
            OptionSectionId(ProductAttributeType.Sheen),
            OptionLabel(
                PreviewValues.SHEEN,
                SHEEN_CHIPS.size,
                testTag = "com.evdarex.probuyplus.release:id/sheenOptions"
            ), SHEEN_CHIPS
        )
        /**
         * CONTAINER_CHIPS holds one chip, so numberOfOptions is 1, matching OptionLabel's default.
         */
        val CONTAINER_SIZE_PREVIEW = OptionSectionModel(
            OptionSectionId(ProductAttributeType.Size),
            OptionLabel(
                "container size",
                CONTAINER_CHIPS.size,
                testTag = "com.evdarex.probuyplus.release:id/containerOptions"
            ),
            CONTAINER_CHIPS
        )
        /**
         * Only the base section turns on hasHelperIconEnabled; the other two keep the false
         * default.
         */
        val BASE_MODEL_PREVIEW = OptionSectionModel(
            OptionSectionId(ProductAttributeType.Base),
            OptionLabel(
                PreviewValues.BASE,
                BASE_CHIPS.size,
                hasHelperIconEnabled = true,
                testTag = "com.evdarex.probuyplus.release:id/baseOptions"
            ), BASE_CHIPS
        )
    }
}
