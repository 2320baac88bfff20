/*
 * Dagger factory for GoogleAddressRepository that holds one Provider for the Places client and one
 * for the mapper. create stores both Providers without resolving them; on every call get resolves
 * the client first, then the mapper, and passes both to newInstance, which calls the constructor.
 */
package com.evdarex.pro.data.address.google.repository

import com.evdarex.pro.data.address.google.GooglePlacesClient
import com.evdarex.pro.data.address.google.mapper.GooglePlacesMapper

import dagger.internal.Factory

import javax.inject.Provider

public class GoogleAddressRepository_Factory(
  private val googlePlacesClient: Provider<GooglePlacesClient>,
  private val googlePlacesMapper: Provider<GooglePlacesMapper>,
) : Factory<GoogleAddressRepository> {
  override fun `get`(): GoogleAddressRepository = newInstance(googlePlacesClient.get(),
      googlePlacesMapper.get())

  public companion object {
    @JvmStatic
    public fun create(googlePlacesClient: Provider<GooglePlacesClient>,
        googlePlacesMapper: Provider<GooglePlacesMapper>): GoogleAddressRepository_Factory =
        GoogleAddressRepository_Factory(googlePlacesClient, googlePlacesMapper)

    // newInstance takes dependencies that are already built, so it can create the repository
    // without going through any Provider.
    @JvmStatic
    public fun newInstance(googlePlacesClient: GooglePlacesClient,
        googlePlacesMapper: GooglePlacesMapper): GoogleAddressRepository =
        GoogleAddressRepository(googlePlacesClient, googlePlacesMapper)
  }
}
