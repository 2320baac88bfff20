/*
 * Dagger factory for TimeSlotRepository. create wraps a CheckoutService provider, and each get
 * call reads that provider and passes the service to newInstance, which calls the constructor
 * directly.
 */
package com.evdarex.pro.checkout.domain.scheduledelivery.repository

import com.evdarex.pro.checkout.network.CheckoutService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class TimeSlotRepository_Factory(
  private val checkoutService: Provider<CheckoutService>,
) : Factory<TimeSlotRepository> {

  /**
   * Returns a new repository on every call.
   */
  override fun get(): TimeSlotRepository {
    return newInstance(checkoutService.get())
  }

  companion object {
    @JvmStatic
    fun create(checkoutService: Provider<CheckoutService>): TimeSlotRepository_Factory {
      return TimeSlotRepository_Factory(checkoutService)
    }

    @JvmStatic
    fun newInstance(checkoutService: CheckoutService): TimeSlotRepository {
      return TimeSlotRepository(checkoutService)
    }
  }
}
