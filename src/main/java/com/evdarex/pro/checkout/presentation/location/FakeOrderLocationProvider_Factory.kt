/*
 * Dagger factory for FakeOrderLocationProvider; the class takes no dependencies, so one stateless
 * object serves as its own factory.
 */
package com.evdarex.pro.checkout.presentation.location

import dagger.internal.Factory

object FakeOrderLocationProvider_Factory : Factory<FakeOrderLocationProvider> {
  /**
   * Builds a new instance on each call; this factory does no caching itself.
   */
  override fun get(): FakeOrderLocationProvider = newInstance()

  @JvmStatic
  fun create(): FakeOrderLocationProvider_Factory = this

  @JvmStatic
  fun newInstance(): FakeOrderLocationProvider = FakeOrderLocationProvider()
}
