/*
 * Dagger factory for the parameterless ContactInfoNav, where get and newInstance each build a new
 * instance.
 */
package com.evdarex.pro.registration

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object ContactInfoNav_Factory : Factory<ContactInfoNav> {
  override fun `get`(): ContactInfoNav = newInstance()

  @JvmStatic
  public fun create(): ContactInfoNav_Factory = this

  @JvmStatic
  public fun newInstance(): ContactInfoNav = ContactInfoNav()
}
