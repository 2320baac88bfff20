/*
 * Builds the checkout's delivery address list from two CheckoutService calls. Saved addresses that
 * are locations are dropped. The rest are sorted by lowercase name and flagged false. The business
 * address, renamed from a string resource and flagged true, is then put first. The two extension
 * functions below map both DTO shapes onto AddressModel.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.checkout.network.model.DeliveryAddressDto
import com.evdarex.pro.checkout.network.model.PersonAddressResponse
import com.evdarex.pro.checkout.presentation.location.isLocation
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SavedDeliveryAddressesProvider @Inject constructor(
  private val checkoutService: CheckoutService,
  val getString: GetString,
) : FetchSavedAddressesUsecase {
  override suspend fun invoke(): List<Pair<AddressModel, Boolean>> {
    val savedAddresses = checkoutService.getDeliveryAddressList()
      .addresses.asSequence()
      .filterNot(DeliveryAddressDto::isLocation)
      .map(DeliveryAddressDto::toAddressModel)
      .sortedBy { it.locationName.lowercase() }
      .map { it to false }
      .toMutableList()
    // Inserting at index 0 keeps the business address first whatever the sort gives; saved names
    // Beta and alpha yield business, alpha, Beta.
    savedAddresses.add(0, getBusinessAddress() to true)
    return savedAddresses
  }

  private suspend fun getBusinessAddress(): AddressModel {
    return checkoutService.getSelfAddress().toAddressModel().copy(
      locationName = getString(R.string.business_address),
    )
  }
}

/**
 * Missing fields become empty strings, and address lines past the second are dropped.
 */
fun PersonAddressResponse.toAddressModel() = AddressModel(
  companyName.orEmpty(),
  addressLine?.getOrNull(0).orEmpty(),
  addressLine?.getOrNull(1).orEmpty(),
  city.orEmpty(),
  state.orEmpty(),
  zipCode.orEmpty(),
  addressId.orEmpty(),
)

fun DeliveryAddressDto.toAddressModel() = AddressModel(
  nickName,
  address1,
  address2,
  city,
  state,
  zipCode,
  addressId.orEmpty(),
)
