/*
 * Dagger factory for GoogleAddressBodyRepository. create only wraps the Provider and resolves
 * nothing; get resolves the GooglePlacesClient from that Provider on each call and hands it to
 * newInstance, so every call constructs a new repository.
 */
package com.evdarex.pro.data.address.google.repository

import com.evdarex.pro.data.address.google.GooglePlacesClient

import dagger.internal.Factory

import javax.inject.Provider

public class GoogleAddressBodyRepository_Factory(
  private val googlePlacesClient: Provider<GooglePlacesClient>,
) : Factory<GoogleAddressBodyRepository> {
  override fun `get`(): GoogleAddressBodyRepository = newInstance(googlePlacesClient.get())

  public companion object {
    @JvmStatic
    public fun create(googlePlacesClient: Provider<GooglePlacesClient>):
        GoogleAddressBodyRepository_Factory = GoogleAddressBodyRepository_Factory(googlePlacesClient)

    @JvmStatic
    public fun newInstance(googlePlacesClient: GooglePlacesClient): GoogleAddressBodyRepository =
        GoogleAddressBodyRepository(googlePlacesClient)
  }
}
