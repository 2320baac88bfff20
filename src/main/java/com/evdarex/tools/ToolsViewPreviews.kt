/*
 * Supplies Compose previews of the full Tools tab and of the ColorExpert section. Each preview
 * renders a default State with no-op click handlers.
 */
package com.evdarex.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.evdarex.pro.di.getEntryPoint

@Preview(showBackground = true)
@Composable
fun ToolsTabViewPreview() {
    // Unlike the section preview, this one fetches a real ToolsTabViewModel through getEntryPoint
    // and passes an empty banner URL.
    ToolsTabView(
        model = getEntryPoint<ToolsTabViewModel>(),
        state = ToolsTabViewModel.State(),
        bannerUrl = "",
        onToolkitCardClicked = {},
        onColorExpertCardClicked = {},
        onPromotionsCardClicked = {},
        onPaintCalculatorCardClicked = {},
        onCtaClick = {},
        onNewBidClicked = {},
        onViewBidsClicked = {},
        onDataSheetClicked = {},
        onColorExpertShareClicked = {},
        onColorExpertPromoCardClicked = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun ColorExpertViewPreview() {
    // ColorExpertView takes only a state and two callbacks, so it previews without a view model.
    ColorExpertView(
        state = ToolsTabViewModel.State(),
        onColorExpertDownloadOpenClicked = {},
        onColorExpertShareClicked = {}
    )
}
