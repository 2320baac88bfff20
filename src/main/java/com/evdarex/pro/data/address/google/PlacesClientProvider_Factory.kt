/*
 * Builds a PlacesClientProvider for Dagger: get reads the Application from the injected Provider
 * on every call and passes it to newInstance, so each call yields a new provider.
 */
package com.evdarex.pro.data.address.google

import android.app.Application

import dagger.internal.Factory

import javax.inject.Provider

public class PlacesClientProvider_Factory(
  private val context: Provider<Application>,
) : Factory<PlacesClientProvider> {
  override fun `get`(): PlacesClientProvider = newInstance(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>): PlacesClientProvider_Factory =
        PlacesClientProvider_Factory(context)

    @JvmStatic
    public fun newInstance(context: Application): PlacesClientProvider =
        PlacesClientProvider(context)
  }
}
