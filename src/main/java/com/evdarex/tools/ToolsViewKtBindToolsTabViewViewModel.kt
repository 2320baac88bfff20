package com.evdarex.tools

import androidx.lifecycle.viewmodel.CreationExtras
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.di.tryInvoke

/**
 * Creates the [ToolsTabViewModel] through its entry point, failing with a hint
 * about the missing annotation when the entry point can't be found.
 */
internal object BindToolsTabViewViewModel : Function1<CreationExtras, ToolsTabViewModel> {
  /**
   * The message names the annotation the view model must carry for its entry point to be found.
   */
  override fun invoke(extras: CreationExtras): ToolsTabViewModel =
      tryInvoke(
          notFoundMessage =
              "Not found. Be sure ${ToolsTabViewModel::class.qualifiedName} is annotated with ${ContributesEntryPoint::class.simpleName}",
          action = BindToolsTabViewViewModelEntryPoint,
      )
}
