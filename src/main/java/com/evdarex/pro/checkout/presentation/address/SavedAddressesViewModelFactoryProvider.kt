/*
 * Supplies ViewModelProvider.Factory instances on demand; each call constructs a new VMFactory
 * wrapping the same no-argument view model producer.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evdarex.base.ui.VMFactory

private class SavedAddressesViewModelFactoryProvider internal constructor(
    private val viewModelProducer: () -> ViewModel
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = VMFactory(viewModelProducer)
}
