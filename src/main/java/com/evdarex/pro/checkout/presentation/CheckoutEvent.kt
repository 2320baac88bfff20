/*
 * Defines a closed set of checkout events, each carrying either status flags from one checkout
 * step or the vinyl-safe option the user chose.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.domain.VinylSafeOptionModel

sealed class CheckoutEvent {
    class AddressValidationEvent(val isValid: Boolean) : CheckoutEvent()
    class RangeCheckEvent(val isOutOfRange: Boolean) : CheckoutEvent()
    class RangeCheckLoadingEvent(val isLoading: Boolean) : CheckoutEvent()
    class RangeCheckErrorEvent(val isTimeout: Boolean, val isError: Boolean) : CheckoutEvent()
    class SelectVinylSafeOptionEvent(val vinylSafeOptionModel: VinylSafeOptionModel) : CheckoutEvent()
}
