/*
 * Dagger factory singleton for InventoryAvailabilityMessagePicker, which has no dependencies; get
 * builds a new picker on each call and create returns this same object.
 */
package com.evdarex.productdetailpage.model.factory

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object InventoryAvailabilityMessagePicker_Factory : Factory<InventoryAvailabilityMessagePicker> {
  override fun get(): InventoryAvailabilityMessagePicker = newInstance()

  @JvmStatic
  public fun create(): InventoryAvailabilityMessagePicker_Factory =
      InventoryAvailabilityMessagePicker_Factory

  @JvmStatic
  public fun newInstance(): InventoryAvailabilityMessagePicker =
      InventoryAvailabilityMessagePicker()
}
