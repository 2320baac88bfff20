/*
 * Dagger factory for the fake interceptor; create returns this object, and get constructs a fresh
 * interceptor on every call.
 */
package com.evdarex.productcategories

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object FakeCategoriesResponseInterceptor_Factory :
    Factory<FakeCategoriesResponseInterceptor> {
  override fun get(): FakeCategoriesResponseInterceptor = newInstance()

  @JvmStatic
  fun create(): FakeCategoriesResponseInterceptor_Factory = this

  @JvmStatic
  fun newInstance(): FakeCategoriesResponseInterceptor = FakeCategoriesResponseInterceptor()
}
