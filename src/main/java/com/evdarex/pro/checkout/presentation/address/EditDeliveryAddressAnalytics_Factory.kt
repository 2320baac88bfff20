/*
 * Dagger factory that creates EditDeliveryAddressAnalytics from a UiAnalytics provider. create
 * builds the factory, and newInstance runs the constructor that get() delegates to.
 */
package com.evdarex.pro.checkout.presentation.address

import com.evdarex.base.ui.UiAnalytics
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class EditDeliveryAddressAnalytics_Factory(
  private val uiAnalytics: Provider<UiAnalytics>,
) : Factory<EditDeliveryAddressAnalytics> {

  override fun get(): EditDeliveryAddressAnalytics {
    // Resolves UiAnalytics on every call, so each get() returns a new analytics object.
    return newInstance(uiAnalytics.get())
  }

  companion object {
    @JvmStatic
    fun create(uiAnalytics: Provider<UiAnalytics>): EditDeliveryAddressAnalytics_Factory {
      return EditDeliveryAddressAnalytics_Factory(uiAnalytics)
    }

    @JvmStatic
    fun newInstance(uiAnalytics: UiAnalytics): EditDeliveryAddressAnalytics {
      return EditDeliveryAddressAnalytics(uiAnalytics)
    }
  }
}
