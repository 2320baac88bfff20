/*
 * Exposes the owner's ViewModelStore as a no-argument provider; the store is read from the owner
 * at each call, not captured at construction.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SavedAddressesViewModelStoreProvider(private val owner: ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
