/*
 * Dagger factory for the fake search getter; create returns this object, and get builds a new
 * getter on every call.
 */
package com.evdarex.productcategories

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object FakeFetchProductsByTextGetter_Factory :
    Factory<FakeFetchProductsByTextGetter> {
  override fun get(): FakeFetchProductsByTextGetter = newInstance()

  @JvmStatic
  fun create(): FakeFetchProductsByTextGetter_Factory = this

  @JvmStatic
  fun newInstance(): FakeFetchProductsByTextGetter = FakeFetchProductsByTextGetter()
}
