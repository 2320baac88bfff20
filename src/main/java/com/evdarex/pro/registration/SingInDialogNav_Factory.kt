/*
 * Supplies SingInDialogNav to Dagger by resolving the NavigateToLogin provider and passing the
 * result to the constructor.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.registration.navigate.NavigateToLogin
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class SingInDialogNav_Factory(
  private val navigateToLogin: Provider<NavigateToLogin>,
) : Factory<SingInDialogNav> {
  /**
   * Nothing is cached here, so each get call yields a separate SingInDialogNav.
   */
  override fun `get`(): SingInDialogNav = newInstance(navigateToLogin.get())

  public companion object {
    @JvmStatic
    public fun create(navigateToLogin: Provider<NavigateToLogin>): SingInDialogNav_Factory =
        SingInDialogNav_Factory(navigateToLogin)

    @JvmStatic
    public fun newInstance(navigateToLogin: NavigateToLogin): SingInDialogNav =
        SingInDialogNav(navigateToLogin)
  }
}
