/*
 * Turns an optional delivery address into a postal address and sends it to the address validation
 * service with an API key taken from string resources. isValidAddress is called on the response,
 * and any exception is returned as a failed Result instead of being thrown.
 */
package com.evdarex.pro.checkout.presentation.location

import android.app.Application
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.network.AddressValidationService
import com.evdarex.pro.checkout.network.model.AddressValidationRequestBody
import com.evdarex.pro.checkout.network.model.AddressValidationResponse
import com.evdarex.pro.checkout.network.model.PostalAddress
import javax.inject.Inject

data class ValidateAddressParams(val address: PostalAddress) {
    companion object {
        fun fromDeliveryAddressModel(addressModel: AddressModel?) = ValidateAddressParams(
            PostalAddress(
                postalCode = addressModel?.postalCode.orEmpty(),
                administrativeArea = addressModel?.state.orEmpty(),
                locality = addressModel?.city.orEmpty(),
                addressLines = listOfNotNull(addressModel?.addressLine1, addressModel?.addressLine2)
                    .filter { it.isNotBlank() },
            )
        )
    }
}

class ValidateAddressUseCase @Inject constructor(
    private val addressValidationService: AddressValidationService,
    private val context: Application,
) {
    suspend fun execute(params: ValidateAddressParams): Result<AddressValidationResponse.AddressValidation> =
        runCatching {
            addressValidationService.validateAddress(
                AddressValidationRequestBody(address = params.address),
                context.getString(R.string.maps_api_key),
            ).isValidAddress()
        }
}
