/*
 * Dagger factory for the no-op analytics use case; create returns this object, and get builds a
 * new instance on every call.
 */
package com.evdarex.productcategories

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object FakeCategoriesAnalyticsUsecase_Factory :
    Factory<FakeCategoriesAnalyticsUsecase> {
  override fun get(): FakeCategoriesAnalyticsUsecase = newInstance()

  @JvmStatic
  fun create(): FakeCategoriesAnalyticsUsecase_Factory = this

  @JvmStatic
  fun newInstance(): FakeCategoriesAnalyticsUsecase = FakeCategoriesAnalyticsUsecase()
}
