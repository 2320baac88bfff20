/*
 * Immutable UI state in which every Boolean flag defaults to false and the vinyl safe option
 * defaults to OptionNotAvailable, so a bare State() has everything off. New states can be derived
 * with copy.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.domain.VinylSafeOptionModel

data class State(
    val isCheckboxChecked: Boolean = false,
    val indicateProgress: Boolean = false,
    val isError: Boolean = false,
    val areFieldsComplete: Boolean = false,
    val isWaitingForRangeCheck : Boolean = false,
    val showPendingCreditDialog : Boolean = false,
    val vinylSafeOptionModel: VinylSafeOptionModel = VinylSafeOptionModel.OptionNotAvailable
)
