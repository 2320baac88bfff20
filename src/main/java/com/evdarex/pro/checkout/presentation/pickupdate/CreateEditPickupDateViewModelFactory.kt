/*
 * Builds a ViewModelProvider.Factory by wrapping the given producer in VMFactory; each call makes
 * a new factory that shares that producer.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evdarex.base.ui.VMFactory

public class CreateEditPickupDateViewModelFactory(
    private val viewModelProducer: () -> ViewModel
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = VMFactory(viewModelProducer)
}
