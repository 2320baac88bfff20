/*
 * Dagger factory with no dependencies: create returns this object, while get and newInstance build
 * a new provider on each call.
 */
package com.evdarex.base.compose

import dagger.internal.Factory

public object Message_FlowProvider_Factory : Factory<Message.FlowProvider> {
  override public fun get(): Message.FlowProvider = newInstance()

  @JvmStatic
  public fun create(): Message_FlowProvider_Factory = this

  @JvmStatic
  public fun newInstance(): Message.FlowProvider = Message.FlowProvider()
}
