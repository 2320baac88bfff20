/*
 * Binds a context to a Context receiver producer, such as the lookup, so view models come from a
 * plain no-argument call.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

import android.content.Context

import androidx.lifecycle.ViewModel

public class CreateEditPickupDateViewModelProducer(
    private val viewModelProducer: Context.() -> ViewModel,
    private val context: Context
) : () -> ViewModel {
    override fun invoke(): ViewModel = viewModelProducer(context)
}
