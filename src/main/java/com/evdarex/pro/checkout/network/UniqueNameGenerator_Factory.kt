/*
 * Stateless Dagger Factory object: create returns the object itself, and get builds a new
 * UniqueNameGenerator each call.
 */
package com.evdarex.pro.checkout.network

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

public object UniqueNameGenerator_Factory : Factory<UniqueNameGenerator> {
  override fun `get`(): UniqueNameGenerator = newInstance()

  @JvmStatic
  public fun create(): UniqueNameGenerator_Factory = this

  @JvmStatic
  public fun newInstance(): UniqueNameGenerator = UniqueNameGenerator()
}
