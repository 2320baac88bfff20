/*
 * Builds AddressSearchViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when get() runs. create wraps the three providers into a
 * factory, and newInstance performs the actual constructor call, so get() and direct callers share
 * one construction path.
 */
package com.evdarex.pro.checkout.presentation.address

import com.evdarex.base.compose.Message
import com.evdarex.pro.data.address.service.AddressService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class AddressSearchViewModel_Factory(
  private val service: Provider<AddressService>,
  private val selectedResult: Provider<AddressSearchResult>,
  private val messageFlowProvider: Provider<Message.FlowProvider>,
) : Factory<AddressSearchViewModel> {

  override fun get(): AddressSearchViewModel {
    // Each call resolves all three providers anew and returns a fresh view model.
    return newInstance(service.get(), selectedResult.get(), messageFlowProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
      service: Provider<AddressService>,
      selectedResult: Provider<AddressSearchResult>,
      messageFlowProvider: Provider<Message.FlowProvider>,
    ): AddressSearchViewModel_Factory {
      return AddressSearchViewModel_Factory(service, selectedResult, messageFlowProvider)
    }

    @JvmStatic
    fun newInstance(
      service: AddressService,
      selectedResult: AddressSearchResult,
      messageFlowProvider: Message.FlowProvider,
    ): AddressSearchViewModel {
      return AddressSearchViewModel(service, selectedResult, messageFlowProvider)
    }
  }
}
