/*
 * Binds a Context to a view model producer so the view model can be built later through a
 * no-argument call; each invocation calls the producer anew.
 */
package com.evdarex.pro.checkout.presentation.address

import android.content.Context
import androidx.lifecycle.ViewModel

private class SavedAddressesViewModelCreator internal constructor(
    private val viewModelProducer: (Context) -> ViewModel,
    private val context: Context,
) : () -> ViewModel {
    override fun invoke(): ViewModel = viewModelProducer(context)
}
