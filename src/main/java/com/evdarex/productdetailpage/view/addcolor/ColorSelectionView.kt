/*
 * Renders a color option chip whose layout depends on the state in the UI model. A not-selected
 * state shows a plus icon and a label. A color-selected state shows a swatch, the color code and
 * name, and a remove button. Both states sit in an OptionSurface that passes the rendered state
 * back through the caller's click callback, and any other state draws nothing. The swatch picks,
 * in order, the custom-color icon, an image from a URL, a plain RGB fill, or a no-color icon.
 */
package com.evdarex.productdetailpage.view.addcolor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evdarex.base.compose.OptionSurface
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.plusType
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.model.ColorSelectionState
import com.evdarex.productdetailpage.model.ColorSelectionUiModel
import com.evdarex.productdetailpage.view.options.OptionChipConfig
import com.evdarex.productdetailpage.viewModel.ColorSelection

@Composable
fun ColorSelectionView(
    model: ColorSelectionUiModel,
    onColorSelectionClicked: (ColorSelectionState) -> Unit
) {
    // Binding the state in the when lets each branch pass the narrowed subtype to its content. Any
    // other ColorSelectionState subtype falls to else and emits no UI at all.
    when (val state = model.colorSelection) {
        is ColorSelectionState.NotSelected -> {
            // clickParam hands this exact state to the surface, and onClickParam forwards it only
            // when it is non-null, so the callback receives the NotSelected instance that was
            // drawn.
            OptionSurface(
                height = 48.dp,
                clickParam = state,
                onClickParam = { it?.let(onColorSelectionClicked) },
            ) {
                ColorNotSelectedContent(state)
            }
        }
        is ColorSelectionState.ColorSelected -> {
            // Same click wiring as the branch above, on a taller 55dp surface. A tap on the chip
            // body reports the ColorSelected state, while the remove button inside has its own
            // handler.
            OptionSurface(
                height = 55.dp,
                clickParam = state,
                onClickParam = { it?.let(onColorSelectionClicked) },
            ) {
                ColorSelectedContent(state)
            }
        }
        else -> Unit
    }
}

@Composable
private fun ColorSelectedContent(selected: ColorSelectionState.ColorSelected) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            ColorSwatch(selected)
            ColorCodeAndName(selected)
            // weight(1f) takes all remaining row width, which pushes RemoveColorButton to the end
            // edge whatever the length of the code and name.
            Spacer(modifier = Modifier.weight(1f))
            RemoveColorButton(selected)
        }
    }
}

@Composable
private fun ColorSwatch(selected: ColorSelectionState.ColorSelected) {
    with(selected.colorSelection) {
        // isCustomColor is nullable, so comparing with true treats null as not custom. The custom
        // flag wins over any swatch data. For example, isCustomColor null, swatchUrl "" and rgb
        // set gives the RGB box.
        if (isCustomColor == true) {
            CustomColorIcon()
        } else {
            // isNullOrEmpty means an empty URL string counts as absent, so rgb is tried next.
            if (!swatchUrl.isNullOrEmpty()) {
                ColorSwatchUrl(selected)
            } else if (rgb != null) {
                ColorSwatchRgb(selected)
            } else {
                NoColorIcon()
            }
        }
    }
}

@Composable
private fun ColorSwatchRgb(selected: ColorSelectionState.ColorSelected) {
    // The let guard draws nothing when rgb is null. Compose's Color constructor reads the value as
    // a packed ARGB color.
    selected.colorSelection.rgb?.let { colorRgb ->
        Box(
            Modifier
                .fillMaxHeight()
                .width(30.dp)
                .background(Color(colorRgb))
        )
    }
}

@Composable
private fun ColorSwatchUrl(selected: ColorSelectionState.ColorSelected) {
    // When isValidUrl() returns false, the custom-color icon is shown rather than the no-color
    // icon.
    if (selected.colorSelection.isValidUrl()) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(30.dp),
            contentAlignment = Alignment.TopStart
        ) {
            AsyncImage(model = selected.colorSelection.swatchUrl, contentDescription = "color swatch")
        }
    } else {
        CustomColorIcon()
    }
}

@Composable
private fun CustomColorIcon() {
    // Every swatch variant uses this same full-height, 30dp-wide box, so the text column starts at
    // the same horizontal position in each case.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(30.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.custom_color_icon_large),
            contentDescription = "custom color icon",
        )
    }
}

@Composable
private fun NoColorIcon() {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(30.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_no_color_added_large),
            contentDescription = "no color icon",
        )
    }
}

@Composable
private fun ColorCodeAndName(selected: ColorSelectionState.ColorSelected) {
    with(selected.colorSelection) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .wrapContentWidth()
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Custom colors show the uppercased custom_color string instead of colorNumber. For
            // example, colorNumber "ab12" shows "AB12". If colorNumber is null, colorCode is null
            // and the first Text is skipped.
            val colorCode = if (isCustomColor == true) {
                stringResource(id = R.string.custom_color).uppercase()
            } else {
                colorNumber?.uppercase()
            }
            colorCode?.let {
                Text(
                    text = it,
                    maxLines = 1,
                    style = PlusTheme.typography.h6.copy(color = PlusTheme.plusColors.greyText)
                )
            }
            // Only the first character is capitalized, so "wicker" becomes "Wicker". A null
            // colorName leaves out the second line.
            val colorNameText = colorName?.replaceFirstChar { it.uppercase() }
            colorNameText?.let {
                Text(
                    text = it,
                    maxLines = 1,
                    style = PlusTheme.typography.h6.copy(color = PlusTheme.plusColors.greyText, fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}


@Composable
private fun ColorNotSelectedContent(selected: ColorSelectionState.NotSelected) {
    // The testTag is set before padding, so the tagged node covers the full chip area.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .testTag("com.evdarex.probuyplus.release:id/colorSelectorView")
            .padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The positional arguments are the image, the content description, the size modifier
            // and the tint.
            Icon(
                ImageVector.vectorResource(R.drawable.ic_plus_blue),
                stringResource(R.string.title_add_a_custom_color),
                Modifier.size(24.dp),
                PlusTheme.colors.secondary
            )
            Spacer(modifier = Modifier.width(9.dp))
            // labelTitle is shown exactly as given, on one line, using OptionChipConfig's letter
            // spacing so it matches the other option chips.
            Text(
                text = selected.labelTitle,
                color = PlusTheme.colors.secondary,
                maxLines = 1,
                style = plusType.h4.copy(letterSpacing = OptionChipConfig.LETTER_SPACING)
            )
        }
    }
}

@Composable
private fun RemoveColorButton(selected: ColorSelectionState.ColorSelected) {
    // onRemoveClick goes straight to the IconButton. Removal is therefore handled by whoever built
    // the ColorSelected state, not by onColorSelectionClicked.
    IconButton(
        onClick = selected.onRemoveClick,
        content = {
            Icon(
                ImageVector.vectorResource(id = R.drawable.ic_close_circle),
                modifier = Modifier.size(24.dp),
                contentDescription = stringResource(id = R.string.remove_color),
                tint = PlusTheme.colors.secondary
            )
        }
    )
}

/**
 * Previews the selected chip with a URL swatch. The two leading strings are passed positionally to
 * ColorSelection, and swatchUrl is named. The click callback is an empty lambda.
 */
@Composable
@Preview(name = "Color Selection Chip Selected", showBackground = true, backgroundColor = PREVIEW_COLOR_SELECTION_CHIP,)
fun ChipPreviewColorSelected() {
    PlusTheme(content = {
        ColorSelectionView(
            ColorSelectionUiModel(
                ColorSelectionState.ColorSelected(
                    ColorSelection("bonified", "wicker",
                        swatchUrl = "https://swatches.example/output/6161.png"),
                    onRemoveClick = { }
                )

            )
        ) { }
    })
}

/**
 * Previews the not-selected chip, using a label built from the add-a-color string followed by " *
 * ".
 */
@Composable
@Preview(name = "Color Selection Chip Not Selected", showBackground = true, backgroundColor = PREVIEW_COLOR_SELECTION_CHIP,)
fun ChipPreviewColorNotSelected() {
    PlusTheme(content = {
            ColorSelectionView(ColorSelectionUiModel(
                ColorSelectionState.NotSelected("${stringResource(R.string.title_add_a_color)} * ")
            )) { }
    })
}

/**
 * Background color used by both previews, given as a packed ARGB Long literal.
 */
private const val PREVIEW_COLOR_SELECTION_CHIP = 0xFFE1B047
