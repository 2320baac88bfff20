/*
 * Dagger factory singleton for OptionSelectionUiFactory; get builds a fresh instance through
 * newInstance on each call, and create returns this same object.
 */
package com.evdarex.productdetailpage.model.factory

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object OptionSelectionUiFactory_Factory : Factory<OptionSelectionUiFactory> {
  override fun get(): OptionSelectionUiFactory = newInstance()

  @JvmStatic
  public fun create(): OptionSelectionUiFactory_Factory = OptionSelectionUiFactory_Factory

  @JvmStatic
  public fun newInstance(): OptionSelectionUiFactory = OptionSelectionUiFactory()
}
