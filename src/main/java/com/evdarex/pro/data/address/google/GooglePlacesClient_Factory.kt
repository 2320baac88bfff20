/*
 * Dagger factory for GooglePlacesClient. get() resolves both providers on every call and builds a
 * new client without caching it.
 */
package com.evdarex.pro.data.address.google

import dagger.internal.Factory
import javax.inject.Provider

class GooglePlacesClient_Factory(
  private val placesProvider: Provider<PlacesClientProvider>,
  private val requestBuilder: Provider<GoogleRequestBuilder>
) : Factory<GooglePlacesClient> {
  override fun get(): GooglePlacesClient = newInstance(placesProvider.get(), requestBuilder.get())

  companion object {
    @JvmStatic
    fun create(placesProvider: Provider<PlacesClientProvider>,
        requestBuilder: Provider<GoogleRequestBuilder>): GooglePlacesClient_Factory =
        GooglePlacesClient_Factory(placesProvider, requestBuilder)

    // Unlike create, which only wraps the providers without resolving them, this builds a client
    // directly from ready instances.
    @JvmStatic
    fun newInstance(placesProvider: PlacesClientProvider, requestBuilder: GoogleRequestBuilder):
        GooglePlacesClient = GooglePlacesClient(placesProvider, requestBuilder)
  }
}
