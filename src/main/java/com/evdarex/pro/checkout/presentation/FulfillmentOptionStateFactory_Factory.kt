/*
 * Dagger factory for FulfillmentOptionStateFactory. The object is itself the factory, and each get
 * builds a new instance through newInstance, because the class takes no dependencies.
 */
package com.evdarex.pro.checkout.presentation

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object FulfillmentOptionStateFactory_Factory : Factory<FulfillmentOptionStateFactory> {
  override fun get(): FulfillmentOptionStateFactory = newInstance()

  @JvmStatic
  public fun create(): FulfillmentOptionStateFactory_Factory = FulfillmentOptionStateFactory_Factory

  @JvmStatic
  public fun newInstance(): FulfillmentOptionStateFactory = FulfillmentOptionStateFactory()
}
