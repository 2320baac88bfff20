/*
 * Dagger factory: get delegates to newInstance, so each request builds a new QuantitySplitter,
 * while create hands back this singleton object.
 */
package com.evdarex.productdetailpage.model

import dagger.internal.Factory

public object QuantitySplitter_Factory : Factory<QuantitySplitter> {
  override fun get(): QuantitySplitter = newInstance()

  @JvmStatic
  public fun create(): QuantitySplitter_Factory = this

  @JvmStatic
  public fun newInstance(): QuantitySplitter = QuantitySplitter()
}
