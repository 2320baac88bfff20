/*
 * Gives Dagger EmailPasswordNav instances through a stateless singleton; get and newInstance each
 * build a new object.
 */
package com.evdarex.pro.registration

import dagger.internal.Factory

public object EmailPasswordNav_Factory : Factory<EmailPasswordNav> {
  public override fun `get`(): EmailPasswordNav = newInstance()

  @JvmStatic
  public fun create() = this

  @JvmStatic
  public fun newInstance(): EmailPasswordNav = EmailPasswordNav()

}
