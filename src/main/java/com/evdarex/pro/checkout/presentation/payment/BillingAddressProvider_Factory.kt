/*
 * Stateless Dagger factory for BillingAddressProvider. create returns the object itself, and each
 * get builds a new instance.
 */
package com.evdarex.pro.checkout.presentation.payment

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object BillingAddressProvider_Factory : Factory<BillingAddressProvider> {
  override fun `get`(): BillingAddressProvider = newInstance()

  @JvmStatic
  public fun create(): BillingAddressProvider_Factory = this

  @JvmStatic
  public fun newInstance(): BillingAddressProvider = BillingAddressProvider()
}
