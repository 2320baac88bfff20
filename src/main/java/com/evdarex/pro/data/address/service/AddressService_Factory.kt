/*
 * Dagger Factory for AddressService: get reads both repository Providers and hands the instances
 * to newInstance, which calls the constructor directly. create only stores the Providers, so no
 * repository is resolved until get runs.
 */
package com.evdarex.pro.data.address.service

import com.evdarex.pro.data.address.repository.AddressBodyRepository
import com.evdarex.pro.data.address.repository.AddressRepository

import dagger.internal.Factory

import javax.inject.Provider

class AddressService_Factory(
  private val addressBodyRepository: Provider<AddressBodyRepository>,
  private val addressRepository: Provider<AddressRepository>,
) : Factory<AddressService> {
  /**
   * The arguments must follow the AddressService constructor order: body repository first, then
   * address repository.
   */
  override fun `get`(): AddressService = newInstance(addressBodyRepository.get(),
      addressRepository.get())

  public companion object {
    @JvmStatic
    public fun create(addressBodyRepository: Provider<AddressBodyRepository>,
        addressRepository: Provider<AddressRepository>): AddressService_Factory =
        AddressService_Factory(addressBodyRepository, addressRepository)

    @JvmStatic
    public fun newInstance(addressBodyRepository: AddressBodyRepository,
        addressRepository: AddressRepository): AddressService =
        AddressService(addressBodyRepository, addressRepository)
  }
}
