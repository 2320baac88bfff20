/*
 * Dagger factory for ConfirmCancelDialogNav: get builds a new instance each call through the
 * no-argument constructor, and create returns this single object.
 */
package com.evdarex.pro.registration

import dagger.internal.Factory

public object ConfirmCancelDialogNav_Factory : Factory<ConfirmCancelDialogNav> {
  override fun `get`(): ConfirmCancelDialogNav = newInstance()

  @JvmStatic
  public fun create(): ConfirmCancelDialogNav_Factory = this

  @JvmStatic
  public fun newInstance(): ConfirmCancelDialogNav = ConfirmCancelDialogNav()
}
