package com.evdarex.pro.registration

import dagger.internal.Factory

/**
 * Dagger Factory for CreateProfileNav: create returns this object, and get and newInstance build a
 * new CreateProfileNav on each call.
 */
object CreateProfileNav_Factory : Factory<CreateProfileNav> {
  override fun get(): CreateProfileNav = newInstance()

  @JvmStatic
  fun create(): CreateProfileNav_Factory = this

  @JvmStatic
  fun newInstance(): CreateProfileNav = CreateProfileNav()
}
