/*
 * Dagger factory for WrapperUpdates. Each get call takes a wrapper from the Provider and builds a
 * new WrapperUpdates through newInstance.
 */
package com.evdarex.pro.checkout.domain

import dagger.internal.Factory
import javax.inject.Provider

class WrapperUpdates_Factory<T>(
  private val wrapper: Provider<T>,
) : Factory<WrapperUpdates<T>> {
  override fun get(): WrapperUpdates<T> = newInstance(wrapper.get())

  companion object {
    @JvmStatic
    fun <T> create(wrapper: Provider<T>): WrapperUpdates_Factory<T> =
        WrapperUpdates_Factory(wrapper)

    @JvmStatic
    fun <T> newInstance(wrapper: T): WrapperUpdates<T> = WrapperUpdates(wrapper)
  }
}
