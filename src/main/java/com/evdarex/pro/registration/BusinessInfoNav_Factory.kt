/*
 * Supplies BusinessInfoNav to Dagger; the object is its own factory, and each get builds a new
 * instance.
 */
package com.evdarex.pro.registration

import dagger.internal.Factory

public object BusinessInfoNav_Factory : Factory<BusinessInfoNav> {
  override fun `get`(): BusinessInfoNav = newInstance()

  @JvmStatic
  public fun create(): BusinessInfoNav_Factory = this

  @JvmStatic
  public fun newInstance(): BusinessInfoNav = BusinessInfoNav()
}
