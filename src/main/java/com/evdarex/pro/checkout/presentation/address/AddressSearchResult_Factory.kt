/*
 * Supplies AddressSearchResult for injection; the object is its own factory, and each get call
 * builds a new instance.
 */
package com.evdarex.pro.checkout.presentation.address

import dagger.internal.Factory

public object AddressSearchResult_Factory : Factory<AddressSearchResult> {
  public override fun `get`(): AddressSearchResult = newInstance()

  @JvmStatic
  public fun create(): AddressSearchResult_Factory = this

  @JvmStatic
  public fun newInstance(): AddressSearchResult = AddressSearchResult()
}
