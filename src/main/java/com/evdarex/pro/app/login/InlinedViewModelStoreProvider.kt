/*
 * Supplier that reads the owner's ViewModelStore each time it is called, rather than capturing the
 * store when it is constructed.
 */
package com.evdarex.pro.app.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class InlinedViewModelStoreProvider(
    private val owner: ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
