/*
 * Dagger factory for the empty search history; create returns this object, and get returns a new
 * instance on every call.
 */
package com.evdarex.productcategories

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object FakeProductSearchHistory_Factory :
    Factory<FakeProductSearchHistory> {
  override fun get(): FakeProductSearchHistory = newInstance()

  @JvmStatic
  fun create(): FakeProductSearchHistory_Factory = this

  @JvmStatic
  fun newInstance(): FakeProductSearchHistory = FakeProductSearchHistory()
}
