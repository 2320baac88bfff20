/*
 * Dagger Factory for InventoryMessageMapper; create returns this singleton and get returns a fresh
 * mapper on each call.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import dagger.internal.Factory

object InventoryMessageMapper_Factory : Factory<InventoryMessageMapper> {
  override fun get(): InventoryMessageMapper = newInstance()

  @JvmStatic
  fun create(): InventoryMessageMapper_Factory = this

  @JvmStatic
  fun newInstance(): InventoryMessageMapper = InventoryMessageMapper()
}
