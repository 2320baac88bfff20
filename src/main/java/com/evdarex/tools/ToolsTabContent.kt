package com.evdarex.tools

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity

/**
 * The content of the Tools tab: wires the view model's actions into [ToolsTabView].
 */
@Composable
internal fun toolsTabContent(
  viewModel: ToolsTabViewModel,
  state: ToolsTabViewModel.State,
  context: Context,
  activityForColorExpert: Activity,
  activity: FragmentActivity,
  onDataSheetClicked: Function0<Unit>,
  shareContext: Context,
) {
      // The data sheet click notifies the caller before logging. Upgrade reuses the color expert
      // flow with the extra flag set to true.
      ToolsTabView(
          model = viewModel,
          state = state,
          bannerUrl = viewModel.toolsTabBanner.bannerUrl,
          onToolkitCardClicked = {
            viewModel.onColorToolkitClicked()
          },
          onColorExpertCardClicked = {
            viewModel.onColorExpertClicked(context, activityForColorExpert)
          },
          onPromotionsCardClicked = {
            viewModel.onPromotionsClicked()
          },
          onPaintCalculatorCardClicked = {
            viewModel.onPaintCalculatorClicked()
          },
          onCtaClick = {
            viewModel.onLearnMoreClicked(activity)
          },
          onNewBidClicked = {
            viewModel.onNewBidClicked(activity)
          },
          onViewBidsClicked = {
            viewModel.onViewBidsClicked(activity)
          },
          onDataSheetClicked = {
            onDataSheetClicked()
            viewModel.logDataSheetsEvent()
          },
          onColorExpertShareClicked = {
            viewModel.onColorExpertShareClicked(shareContext)
          },
          onColorExpertPromoCardClicked = {
            viewModel.onColorExpertClicked(context, activityForColorExpert, true)
          },
      )
}
