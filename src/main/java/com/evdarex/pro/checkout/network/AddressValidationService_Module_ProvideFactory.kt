/*
 * Dagger factory that turns a module instance and a Retrofit provider into an
 * AddressValidationService. get reads Retrofit and passes it to the static provide, which calls
 * the module's method and checks the result.
 */
package com.evdarex.pro.checkout.network

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

class AddressValidationService_Module_ProvideFactory(
  private val module: AddressValidationService_Module,
  private val retrofit: Provider<Retrofit>,
) : Factory<AddressValidationService> {

  override fun get(): AddressValidationService {
    return provide(module, retrofit.get())
  }

  companion object {
    @JvmStatic
    fun create(
      module: AddressValidationService_Module,
      retrofit: Provider<Retrofit>,
    ): AddressValidationService_Module_ProvideFactory {
      return AddressValidationService_Module_ProvideFactory(module, retrofit)
    }

    @JvmStatic
    fun provide(module: AddressValidationService_Module, retrofit: Retrofit): AddressValidationService {
      // The binding is not declared nullable, so a null from the module method is rejected here
      // with this message instead of being injected.
      return Preconditions.checkNotNull(
        module.provide(retrofit),
        "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}
