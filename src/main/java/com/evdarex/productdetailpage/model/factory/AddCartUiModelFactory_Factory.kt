/*
 * Dagger factory object for AddCartUiModelFactory, which takes no dependencies. create returns
 * this object itself, and each get() builds a new instance.
 */
package com.evdarex.productdetailpage.model.factory

import dagger.internal.Factory

public object AddCartUiModelFactory_Factory : Factory<AddCartUiModelFactory> {
  override fun get(): AddCartUiModelFactory = newInstance()

  @JvmStatic
  public fun create(): AddCartUiModelFactory_Factory = this

  @JvmStatic
  public fun newInstance(): AddCartUiModelFactory = AddCartUiModelFactory()
}
