/*
 * Dagger Factory for ColorSkusMapper; create returns this singleton and get builds a new mapper on
 * each call.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import dagger.internal.Factory

object ColorSkusMapper_Factory : Factory<ColorSkusMapper> {
  override fun get(): ColorSkusMapper = newInstance()

  @JvmStatic
  fun create(): ColorSkusMapper_Factory = this

  @JvmStatic
  fun newInstance(): ColorSkusMapper = ColorSkusMapper()
}
