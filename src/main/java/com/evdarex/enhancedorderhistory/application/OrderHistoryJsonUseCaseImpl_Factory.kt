/*
 * A single stateless factory object: create returns the object itself, and each get builds a new
 * OrderHistoryJsonUseCaseImpl with no dependencies.
 */
package com.evdarex.enhancedorderhistory.application

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object OrderHistoryJsonUseCaseImpl_Factory : Factory<OrderHistoryJsonUseCaseImpl> {
  public override fun `get`(): OrderHistoryJsonUseCaseImpl = newInstance()

  @JvmStatic
  public fun create(): OrderHistoryJsonUseCaseImpl_Factory = this

  @JvmStatic
  public fun newInstance(): OrderHistoryJsonUseCaseImpl = OrderHistoryJsonUseCaseImpl()
}
