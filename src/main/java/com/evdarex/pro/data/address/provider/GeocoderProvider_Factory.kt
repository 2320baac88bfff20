/*
 * Dagger Factory for GeocoderProvider: each get reads the Application from its Provider and passes
 * it to newInstance, so every call yields a separate GeocoderProvider.
 */
package com.evdarex.pro.data.address.provider

import android.app.Application

import dagger.internal.Factory

import javax.inject.Provider

class GeocoderProvider_Factory(
  private val application: Provider<Application>,
) : Factory<GeocoderProvider> {
  override fun `get`(): GeocoderProvider = newInstance(application.get())

  public companion object {
    // create only stores the Provider, so the Application is not read until get runs.
    @JvmStatic
    public fun create(application: Provider<Application>): GeocoderProvider_Factory =
        GeocoderProvider_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): GeocoderProvider = GeocoderProvider(application)
  }
}
