/*
 * Dagger factory for the argument-less LinkAccountConfirmationNav; create returns this singleton,
 * while get builds a new instance on every call.
 */
package com.evdarex.pro.registration

import dagger.internal.Factory

public object LinkAccountConfirmationNav_Factory : Factory<LinkAccountConfirmationNav> {
  override fun `get`(): LinkAccountConfirmationNav = newInstance()

  @JvmStatic
  public fun create(): LinkAccountConfirmationNav_Factory = this

  @JvmStatic
  public fun newInstance(): LinkAccountConfirmationNav = LinkAccountConfirmationNav()
}
