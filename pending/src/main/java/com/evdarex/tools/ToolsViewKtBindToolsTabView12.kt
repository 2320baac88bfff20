package com.evdarex.tools

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.fragment.app.FragmentActivity

private class BindToolsTabView12(
  private val `$viewModel`: ToolsTabViewModel,
  private val `$state`: State<ToolsTabViewModel.State>,
  private val `$context`: Context,
  private val `$activityForColorExpert`: Activity,
  private val `$activity`: FragmentActivity,
  private val `$onDataSheetClicked`: Function0<Unit>,
  private val `$shareContext`: Context,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Runs the body unless the change flags report nothing changed and the composer allows
    // skipping; otherwise it jumps to the group end.
    if ((changed and 0b1011 != 0b0010 || !composer.skipping)) {
      if (isTraceInProgress()) {
        traceEventStart(
            -693046190, changed, -1,
            "com.evdarex.tools.bindToolsTabView.<anonymous>.<anonymous> (ToolsView.kt:83)"
        )
      }
      // Reading state.value here makes this block recompose when the state changes. The data sheet
      // click notifies the caller before logging. Upgrade reuses the color expert flow with the
      // extra flag set to true.
      ToolsTabView(
          viewModel = `$viewModel`,
          state = `$state`.value,
          bannerUrl = `$viewModel`.toolsTabBanner.bannerUrl,
          onColorToolkitClicked = {
            `$viewModel`.onColorToolkitClicked()
          },
          onColorExpertClicked = {
            `$viewModel`.onColorExpertClicked(`$context`, `$activityForColorExpert`)
          },
          onPromotionsClicked = {
            `$viewModel`.onPromotionsClicked()
          },
          onPaintCalculatorClicked = {
            `$viewModel`.onPaintCalculatorClicked()
          },
          onLearnMoreClicked = {
            `$viewModel`.onLearnMoreClicked(`$activity`)
          },
          onNewBidClicked = {
            `$viewModel`.onNewBidClicked(`$activity`)
          },
          onViewBidsClicked = {
            `$viewModel`.onViewBidsClicked(`$activity`)
          },
          onDataSheetClicked = {
            `$onDataSheetClicked`()
            `$viewModel`.logDataSheetsEvent()
          },
          onDataSheetShareClicked = {
            `$viewModel`.onColorExpertShareClicked(`$shareContext`)
          },
          onUpgradeClicked = {
            `$viewModel`.onColorExpertClicked(`$context`, `$activityForColorExpert`, true)
          },
          composer,
          8,
          0,
      )
      // Pairs with the traceEventStart above, under the same check.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
