/*
 * Zero-argument callback that passes the captured context to the view model's
 * checkIfColorExpertIsDownloaded on each call.
 */
package com.evdarex.tools

import android.content.Context

private class BindToolsTabView11(
  private val `$viewModel`: ToolsTabViewModel,
  private val `$context`: Context,
) : Function0<Unit> {
  override fun invoke() {
    `$viewModel`.checkIfColorExpertIsDownloaded(`$context`)
  }
}
