/*
 * Creates GatedDialogViewModel for Dagger from a Provider of NavigateToStoresTab. get() resolves
 * the Provider on each call and passes the result to newInstance, so each call yields a new view
 * model, while create only stores the Provider.
 */
package com.evdarex.pro.registration

import com.evdarex.base.navigate.NavigateToStoresTab
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class GatedDialogViewModel_Factory(
  private val navigateToStores: Provider<NavigateToStoresTab>,
) : Factory<GatedDialogViewModel> {
  public override fun `get`(): GatedDialogViewModel = newInstance(navigateToStores.get())

  public companion object {
    @JvmStatic
    public fun create(navigateToStores: Provider<NavigateToStoresTab>):
        GatedDialogViewModel_Factory = GatedDialogViewModel_Factory(navigateToStores)

    @JvmStatic
    public fun newInstance(navigateToStores: NavigateToStoresTab): GatedDialogViewModel =
        GatedDialogViewModel(navigateToStores)
  }
}
