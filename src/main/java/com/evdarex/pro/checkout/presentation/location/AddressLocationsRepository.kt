/*
 * Keeps the user's delivery addresses from CheckoutService as a state flow of Location lists. load
 * replaces the list with the server's current addresses, and add creates an address and then
 * reloads. remove finds the server id by matching nickname to label, deletes that address and
 * drops the item locally without reloading.
 */
package com.evdarex.pro.checkout.presentation.location

import com.evdarex.baseOrder.model.Location
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@ContributesBinding(AppScope::class, LocationsRepository::class)
@Singleton
public class AddressLocationsRepository @Inject constructor(
  public val checkoutService: CheckoutService
) : LocationsRepository {
  private val _flow: MutableStateFlow<List<Location>> = MutableStateFlow(emptyList())

  public override val flow: MutableStateFlow<List<Location>>
    get() = _flow

  public override suspend fun load() {
    val locations =
        checkoutService.getDeliveryAddressList().addresses.toLocations()
    _flow.value = locations
  }

  public override suspend fun add(item: Location) {
    checkoutService.createDeliveryAddress(item.toDeliveryAddress())
    load()
  }

  public override suspend fun remove(item: Location) {
    // Addresses are matched to locations by their nickname.
    val addressId = checkoutService.getDeliveryAddressList().addresses.firstOrNull {
      it.nickName == item.label
    }?.addressId
    // If no address has a matching nickname, nothing is deleted and the flow keeps its value.
    if(addressId != null) {
      checkoutService.deleteDeliveryAddress(addressId)
      // Removes only the first element equal to item; if none is equal, the list is unchanged.
      _flow.value -= item
    }
  }
}
