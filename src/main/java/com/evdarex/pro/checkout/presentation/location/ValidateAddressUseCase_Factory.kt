/*
 * Builds ValidateAddressUseCase for the dependency graph: the factory holds providers for the
 * service and the Application and passes their values to the constructor.
 */
package com.evdarex.pro.checkout.presentation.location

import android.app.Application
import com.evdarex.pro.checkout.network.AddressValidationService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class ValidateAddressUseCase_Factory(
  private val addressValidationService: Provider<AddressValidationService>,
  private val context: Provider<Application>,
) : Factory<ValidateAddressUseCase> {
  /**
   * Both providers are read on each call, so each get builds a new use case.
   */
  public override fun `get`(): ValidateAddressUseCase =
      newInstance(addressValidationService.`get`(), context.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      addressValidationService: Provider<AddressValidationService>,
      context: Provider<Application>,
    ): ValidateAddressUseCase_Factory = ValidateAddressUseCase_Factory(addressValidationService, context)

    // Calls the constructor directly, for callers that already have both dependencies.
    @JvmStatic
    public fun newInstance(addressValidationService: AddressValidationService, context: Application):
        ValidateAddressUseCase = ValidateAddressUseCase(addressValidationService, context)
  }
}
