/*
 * Reads the ViewModelStore from the owner on each call instead of caching it.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class CreateEditPickupDateViewModelStore(
    private val owner: ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
