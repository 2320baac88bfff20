/*
 * Each call creates a new Compose state that starts false, so no two callers share it.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SaveCardCheckboxStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
