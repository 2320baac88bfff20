/*
 * Dagger factory as a singleton object: create() returns this object, and get() builds a new
 * resolver on every call through newInstance().
 */
package com.evdarex.pro.data.product.entity

import dagger.internal.Factory

object SizePrioritySelectionResolver_Factory : Factory<SizePrioritySelectionResolver> {
  override fun get(): SizePrioritySelectionResolver = newInstance()

  @JvmStatic
  public fun create(): SizePrioritySelectionResolver_Factory = this

  @JvmStatic
  public fun newInstance(): SizePrioritySelectionResolver = SizePrioritySelectionResolver()
}
