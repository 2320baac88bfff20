package com.evdarex.pro.registration.feature.gating

import android.view.MenuItem

/**
 * Decorator for [MenuItem.OnActionExpandListener] that enforces feature access restrictions.
 *
 * If the feature is accessible, the [defaultOnActionExpandListener] will proceed with its
 * intended behavior. If the feature is restricted, [onGated] is invoked instead.
 *
 * @param context The gated feature context used to determine restrictions.
 * @param gatedFeatureHandler Decides whether the feature is gated.
 * @param defaultOnActionExpandListener The actual expand/collapse listener to call if access is allowed.
 * @param onGated Called with the gating reason when access is restricted.
 */
public class GatedOnActionExpandListener(
  private val context: GatedFeatureContext,
  private val gatedFeatureHandler: GatedFeatureHandler,
  private val defaultOnActionExpandListener: MenuItem.OnActionExpandListener,
  private val onGated: (GatedFeatureHandler.GatedFeatureOption) -> Boolean,
) : MenuItem.OnActionExpandListener {

  /**
   * If onGated returns false, the action view stays collapsed, because
   * MenuItem.OnActionExpandListener treats false as refusing the expansion.
   */
  override fun onMenuItemActionExpand(item: MenuItem): Boolean {
    return gatedFeatureHandler.handleWithResult(
      featureContext = context,
      onDefault = {
        defaultOnActionExpandListener.onMenuItemActionExpand(item)
      },
      onGated = onGated,
    )
  }

  /**
   * Collapse is gated as well, so while gated the default listener never hears of the collapse,
   * and onGated's result decides whether it happens.
   */
  override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
    return gatedFeatureHandler.handleWithResult(
      featureContext = context,
      onDefault = {
        defaultOnActionExpandListener.onMenuItemActionCollapse(item)
      },
      onGated = onGated,
    )
  }
}
