/*
 * Stateless Dagger factory for SubmitOrderPaymentBodyFactory, which has no dependencies, so it is
 * a singleton object.
 */
package com.evdarex.pro.checkout.network.model.factory

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

/**
 * Each get() builds a new, unscoped instance.
 */
public object SubmitOrderPaymentBodyFactory_Factory : Factory<SubmitOrderPaymentBodyFactory> {
  public override fun `get`(): SubmitOrderPaymentBodyFactory = newInstance()

  @JvmStatic
  public fun create(): SubmitOrderPaymentBodyFactory_Factory = this

  @JvmStatic
  public fun newInstance(): SubmitOrderPaymentBodyFactory = SubmitOrderPaymentBodyFactory()
}
