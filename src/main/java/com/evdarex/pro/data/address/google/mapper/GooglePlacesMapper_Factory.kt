/*
 * Stateless singleton factory for GooglePlacesMapper: create returns this same object, and get
 * builds a new mapper on each call.
 */
package com.evdarex.pro.data.address.google.mapper

import dagger.internal.Factory

public object GooglePlacesMapper_Factory : Factory<GooglePlacesMapper> {
  override fun `get`(): GooglePlacesMapper = newInstance()

  @JvmStatic
  public fun create(): GooglePlacesMapper_Factory = this

  @JvmStatic
  public fun newInstance(): GooglePlacesMapper = GooglePlacesMapper()
}
