/*
 * Empties the cart via CartService in viewModelScope, then runs the caller's callback, and marks
 * the class as an AppScope entry point.
 */
package com.evdarex.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.baseOrder.domain.CartService
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@ContributesEntryPoint(AppScope::class)
class TroubleshootViewModel @Inject constructor(
    private val cartService: CartService,
) : ViewModel() {
    /**
     * The callback runs only if clearCart returns normally, and the returned Job lets the caller
     * wait for or cancel the whole sequence.
     */
    fun clearCart(hideCartStatusIndicator: () -> Unit): Job = viewModelScope.launch {
        cartService.clearCart()
        hideCartStatusIndicator()
    }
}
