/*
 * Dagger factory for the fake profile provider; create returns this object, and get makes a new
 * instance on every call.
 */
package com.evdarex.productcategories

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object FakeProfileProivder_Factory : Factory<FakeProfileProivder> {
  override fun get(): FakeProfileProivder = newInstance()

  @JvmStatic
  fun create(): FakeProfileProivder_Factory = this

  @JvmStatic
  fun newInstance(): FakeProfileProivder = FakeProfileProivder()
}
