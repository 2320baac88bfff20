/*
 * Dagger factory that builds a new LoadProductParamsRegistry on each get call, while create
 * returns this single object.
 */
package com.evdarex.productdetailpage.registry

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object LoadProductParamsRegistry_Factory : Factory<LoadProductParamsRegistry> {
  override fun `get`(): LoadProductParamsRegistry = newInstance()

  @JvmStatic
  public fun create(): LoadProductParamsRegistry_Factory = this

  @JvmStatic
  public fun newInstance(): LoadProductParamsRegistry = LoadProductParamsRegistry()
}
