/*
 * Singleton Dagger factory. GoogleRequestBuilder needs no dependencies, so each get() returns a
 * new builder.
 */
package com.evdarex.pro.data.address.google

import dagger.internal.Factory

object GoogleRequestBuilder_Factory : Factory<GoogleRequestBuilder> {
  override fun get(): GoogleRequestBuilder = newInstance()

  @JvmStatic
  fun create(): GoogleRequestBuilder_Factory = this

  @JvmStatic
  fun newInstance(): GoogleRequestBuilder = GoogleRequestBuilder()
}
