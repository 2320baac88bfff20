/*
 * Renders one product option section: a header row with the section label and an optional helper
 * button, above a row of option chips. The header text depends on whether the model has only one
 * option: a single option keeps the label as written, while several options get an uppercased
 * label, optionally followed by a pluralized count. Both chip callbacks pass through unchanged to
 * OptionChips, and the helper button calls the model's own optionHelperClicked. Previews build
 * their models with the preview builders near the end of the file.
 */
package com.evdarex.productdetailpage.view.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.data.product.entity.AttributeValueId
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.pro.data.product.entity.ProductAttributeTypeId
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.model.options.OptionSectionId
import com.evdarex.productdetailpage.model.options.OptionSectionModel
import com.evdarex.productdetailpage.model.options.OptionSelectionParams
import com.evdarex.productdetailpage.model.options.PdpChipData
import com.evdarex.productdetailpage.view.quantity.HelperButton

/**
 * Every chip built by the preview builders carries these same params, so preview chips differ only
 * in their text and selection flags.
 */
val emptyOptionSelectionParams = OptionSelectionParams(
    ProductAttributeTypeId("product_type_id"),
    ProductAttributeType.Other(""),
    AttributeValueId("attribute_value_id"),
    0
)

/**
 * Wraps the content in a full-width column with 12dp bottom padding, so the header row sits above
 * the chip row.
 */
@Composable
fun OptionSection(
    optionSectionModel: OptionSectionModel,
    onChipClicked: (SelectableChip<PdpChipData>) -> Unit,
    onBaseSelected: (SelectableChip<PdpChipData>) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OptionSectionContent(optionSectionModel, onChipClicked, onBaseSelected)
    }
}

/**
 * Emits two sibling rows without a container of its own, so the caller decides how they are laid
 * out; OptionSection supplies a Column.
 */
@Composable
fun OptionSectionContent(
    optionSectionModel: OptionSectionModel,
    onChipClicked: (SelectableChip<PdpChipData>) -> Unit,
    onBaseSelected: (SelectableChip<PdpChipData>) -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        OptionSectionLabel(getLabelText(optionSectionModel))
        // The helper button appears only when the label enables it, and its text is always the
        // base-selection help string, whatever the section type.
        if (optionSectionModel.label.hasHelperIconEnabled) {
            HelperButton(
                stringResource(R.string.help_with_base_selection),
                optionSectionModel.optionHelperClicked
            )
        }
    }
    Row() {
        // Chips receive the raw label value, not the uppercased header text.
        OptionChips(
            optionSectionModel.visibleChips,
            optionSectionModel.label.value,
            onChipClicked,
            onBaseSelected
        )
    }
}

@Preview
@Composable
fun OptionSectionPreviewBaseWithSingleOption() {
    PlusTheme {
        OptionSectionContent(
            optionSectionModel = previewBasesWithOption(),
            { }, { }
        )
    }
}

/**
 * The label enables the helper icon and hides the count, so the header shows the label and a
 * HelperButton.
 */
@Preview
@Composable
fun OptionSectionPreviewBaseWithSingleOptionAndHelper() {
    PlusTheme {
        OptionSectionContent(
            optionSectionModel = previewBasesWithHelper(
                label = OptionLabel(
                    "Base",
                    isNumberOfOptionsDisplayed = false,
                    numberOfOptions = 1,
                    hasHelperIconEnabled = true,
                    testTag = BASE_OPTIONS_TEST_TAG
                )
            ),
            {}, {}
        )
    }
}

/**
 * Picks the header text: a single-option model shows the label value in its original casing, and
 * anything else goes through the multiple-options formatting.
 */
@Composable
private fun getLabelText(model: OptionSectionModel): String =
    if (model.hasOnlyOneOption()) {
        model.label.value
    } else {
        getTextForMultipleOptions(model.label)
    }

/**
 * With the count shown, a label "Base" with numberOfOptions 3 becomes "BASE" directly followed by
 * the uppercased plural text for 3. No separator is added here, so any spacing must come from the
 * resource. The count serves as both the plural quantity and the format argument.
 */
@Composable
private fun getTextForMultipleOptions(label: OptionLabel): String =
    if (label.isNumberOfOptionsDisplayed) {
        label.value.uppercase() +
                pluralStringResource(
                    R.plurals.available_options_count,
                    label.numberOfOptions,
                    label.numberOfOptions
                ).uppercase()
    } else {
        label.value.uppercase()
    }

@Preview
@Composable
fun OptionSectionPreviewBaseWithMultipleOptions() {
    PlusTheme {
        OptionSectionContent(
            optionSectionModel = previewBasesWithOptions(),
            {}, {}
        )
    }
}

/**
 * Because isNumberOfOptionsDisplayed is false, numberOfOptions 8 never reaches the header, even
 * though the model holds three chips.
 */
@Preview
@Composable
fun OptionSectionPreviewBaseWithMultipleOptionsButWithOneOption() {
    PlusTheme {
        OptionSectionContent(
            optionSectionModel = previewBasesWithOptions(
                label = OptionLabel(
                    "Base",
                    isNumberOfOptionsDisplayed = false,
                    numberOfOptions = 8,
                    hasHelperIconEnabled = false,
                    testTag = BASE_OPTIONS_TEST_TAG
                )
            ),
            {}, {}
        )
    }
}

/**
 * Shared by every preview label.
 */
private const val BASE_OPTIONS_TEST_TAG = "com.evdarex.probuyplus.release:id/baseOptions"

/** A base section with one selected, visible chip. */
internal fun previewBasesWithOption(
    label: OptionLabel = OptionLabel(PreviewValues.BASE, testTag = BASE_OPTIONS_TEST_TAG)
) = OptionSectionModel(
    OptionSectionId(ProductAttributeType.Base),
    label,
    listOf(SelectableChip(PdpChipData(emptyOptionSelectionParams), PreviewValues.WHITE, true, true))
)

/** The single-option base section under a label that shows the helper icon. */
internal fun previewBasesWithHelper(label: OptionLabel) = previewBasesWithOption(label)

/** A base section with three visible chips, the first selected; the label counts them. */
internal fun previewBasesWithOptions(
    label: OptionLabel = OptionLabel(
        PreviewValues.BASE,
        numberOfOptions = 3,
        isNumberOfOptionsDisplayed = true,
        testTag = BASE_OPTIONS_TEST_TAG
    )
) = OptionSectionModel(
    OptionSectionId(ProductAttributeType.Base),
    label,
    listOf(PreviewValues.WHITE, "Deep", "Ultradeep").mapIndexed { index, text ->
        SelectableChip(PdpChipData(emptyOptionSelectionParams), text, index == 0, true)
    }
)
