/*
 * Defines three fixed composable lambdas at top level, each built once and usable wherever a
 * no-argument composable is expected. The first draws a 24 dp remove icon tinted with the theme's
 * secondary color. The other two render ColorSelectionView in its selected and not-selected
 * states, using fixed sample data and callbacks that do nothing.
 */
package com.evdarex.productdetailpage.view.addcolor

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.model.ColorSelectionState
import com.evdarex.productdetailpage.model.ColorSelectionUiModel
import com.evdarex.productdetailpage.viewModel.ColorSelection

/**
 * The content description comes from a string resource, so screen readers announce localized
 * remove text; the icon has no click handling of its own here.
 */
internal val lambda1: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(
            id = R.drawable.close_secondary_blue,
        ),
        contentDescription = stringResource(
            id = R.string.remove_color,
        ),
        modifier = Modifier.size(24.dp),
        tint = PlusTheme.colors.secondary,
    )
}

/**
 * Shows the selected state with no-op callbacks. ColorSelection takes rgb as an ARGB Int,
 * so the Color is converted with toArgb().
 */
internal val lambda2: @Composable () -> Unit = {
    ColorSelectionView(
        model = ColorSelectionUiModel(
            colorSelection = ColorSelectionState.ColorSelected(
                colorSelection = ColorSelection(
                    colorName = "Gambol Gold",
                    colorNumber = "SW 6690",
                    rgb = Color(4292980807L).toArgb(),
                ),
                onRemoveClick = {},
            ),
        ),
        onColorSelectionClicked = {},
    )
}

/**
 * NotSelected carries only its label title, so this case shows the prompt text without any color
 * name, number or rgb value.
 */
internal val lambda3: @Composable () -> Unit = {
    ColorSelectionView(
        model = ColorSelectionUiModel(
            colorSelection = ColorSelectionState.NotSelected(
                labelTitle = "Add a color",
            ),
        ),
        onColorSelectionClicked = {},
    )
}
