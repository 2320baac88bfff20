/*
 * Dagger Factory for LinkAccountNav: get and newInstance each construct a new instance, while
 * create returns this single object.
 */
package com.evdarex.pro.registration

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object LinkAccountNav_Factory : Factory<LinkAccountNav> {
  public override fun get(): LinkAccountNav = newInstance()

  @JvmStatic
  public fun create(): LinkAccountNav_Factory = LinkAccountNav_Factory

  @JvmStatic
  public fun newInstance(): LinkAccountNav = LinkAccountNav()
}
