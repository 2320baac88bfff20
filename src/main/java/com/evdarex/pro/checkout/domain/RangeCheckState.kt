/*
 * Singleton outcomes of a range check: in or out of range, address found or not, failure or
 * timeout.
 */
package com.evdarex.pro.checkout.domain

sealed class RangeCheckState {
  object InRange : RangeCheckState()
  object OutOfRange : RangeCheckState()
  object AddressFound : RangeCheckState()
  object AddressNotFound : RangeCheckState()

  object Failure : RangeCheckState()
  object Timeout : RangeCheckState()
}
