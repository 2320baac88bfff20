/*
 * Dagger Factory for RegisterIntroNav: get delegates to newInstance, which builds a new instance
 * on each call, and create returns this object.
 */
package com.evdarex.pro.registration

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object RegisterIntroNav_Factory : Factory<RegisterIntroNav> {
  public override fun get(): RegisterIntroNav = newInstance()

  @JvmStatic
  public fun create(): RegisterIntroNav_Factory = RegisterIntroNav_Factory

  @JvmStatic
  public fun newInstance(): RegisterIntroNav = RegisterIntroNav()
}
