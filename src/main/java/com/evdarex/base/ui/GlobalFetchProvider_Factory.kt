/*
 * Dagger factory for GlobalFetchProvider: get builds a new instance on each call, while create
 * returns this shared object.
 */
package com.evdarex.base.ui

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object GlobalFetchProvider_Factory : Factory<GlobalFetchProvider> {
  override fun get(): GlobalFetchProvider = newInstance()

  @JvmStatic
  public fun create(): GlobalFetchProvider_Factory = this

  @JvmStatic
  public fun newInstance(): GlobalFetchProvider = GlobalFetchProvider()
}
