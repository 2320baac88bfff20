/*
 * Renders the product options panel from an observed OptionsModel. It shows an upper-cased title,
 * then an optional color section, then one row for each option section that has visible chips. The
 * three callbacks are not called here. They are passed down unchanged to the color and chip
 * sections. AddColorSection stacks the shared section label over ColorSelectionView.
 */
package com.evdarex.productdetailpage.view.options

import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.plusType
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.model.ColorSelectionState
import com.evdarex.productdetailpage.model.ColorSelectionUiModel
import com.evdarex.productdetailpage.model.options.OptionsModel
import com.evdarex.productdetailpage.model.options.PdpChipData
import com.evdarex.productdetailpage.view.addcolor.ColorSelectionView

/**
 * Title styling for the panel. The interface shares its name with the composable below, so
 * ProductOptionView.LETTER_SPACING resolves to this companion.
 */
internal interface ProductOptionView {
    companion object {
        internal const val MAX_LINES = 1
        internal val LETTER_SPACING = 0.23.sp
    }
}


@Composable
fun ProductOptionView(
    state: State<OptionsModel>,
    onChipClicked: (SelectableChip<PdpChipData>) -> Unit,
    onAddColorClicked: (ColorSelectionState) -> Unit,
    onBaseSelected: (SelectableChip<PdpChipData>) -> Unit
) {
    Box(
        modifier = Modifier
            .background(PlusTheme.plusColors.alternateSurface),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading state.value during composition subscribes this scope, so posting a new
            // OptionsModel redraws the title and sections.
            val optionsModel = state.value
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = optionsModel.label.uppercase(),
                    color = PlusTheme.colors.primary,
                    letterSpacing = ProductOptionView.LETTER_SPACING,
                    maxLines = ProductOptionView.MAX_LINES,
                    style = plusType.h2
                )
            }
            // get() is reached only after isPresent is true, so the color section appears only
            // when a color model is present.
            if (optionsModel.colorSelectionUiModel.isPresent) {
                AddColorSection(optionsModel.colorSelectionUiModel.get(), onAddColorClicked)
            }
            // Sections whose chips are all hidden are skipped
            optionsModel.options.forEach {
                // A section row is drawn when getAllVisible returns at least one chip, and both
                // chip callbacks go unchanged to each drawn section.
                if (it.allChips.getAllVisible().isNotEmpty()) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        OptionSection(it, onChipClicked, onBaseSelected)
                    }
                }
            }

        }
    }
}

/**
 * Stacks the section label over the color picker inside 16 dp side padding, passing the click
 * callback straight to ColorSelectionView.
 */
@Composable
fun AddColorSection(model: ColorSelectionUiModel, onAddColorClicked: (ColorSelectionState) -> Unit) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title comes from a string resource, so OptionSectionLabel builds its test tag
            // and dash styling from the localized text.
            OptionSectionLabel(stringResource(R.string.color_option_section_title), Modifier.padding(top = 12.dp, bottom = 12.dp))
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ColorSelectionView(model, onAddColorClicked)
        }
    }
}

@Preview
@Composable
fun ProductOptionsPreview() {
    PlusTheme {

    }
}

@Preview
@Composable
fun ProductOptionsPreviewWithAddColorOption() {
    PlusTheme {
    }
}
