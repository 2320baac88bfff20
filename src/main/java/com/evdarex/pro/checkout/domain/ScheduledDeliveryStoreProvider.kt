/*
 * Contract for a suspending lookup of the scheduled-delivery store, which may return null.
 */
package com.evdarex.pro.checkout.domain

interface ScheduledDeliveryStoreProvider {
  suspend operator fun invoke(): StoreAddressModel?
}
