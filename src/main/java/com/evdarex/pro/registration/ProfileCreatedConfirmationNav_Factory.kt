/*
 * Dagger Factory for ProfileCreatedConfirmationNav: get delegates to newInstance, which calls the
 * no-argument constructor on each call, and create returns this same object.
 */
package com.evdarex.pro.registration

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object ProfileCreatedConfirmationNav_Factory : Factory<ProfileCreatedConfirmationNav> {
  public override fun get(): ProfileCreatedConfirmationNav = newInstance()

  @JvmStatic
  public fun create(): ProfileCreatedConfirmationNav_Factory =
      ProfileCreatedConfirmationNav_Factory

  @JvmStatic
  public fun newInstance(): ProfileCreatedConfirmationNav = ProfileCreatedConfirmationNav()
}
