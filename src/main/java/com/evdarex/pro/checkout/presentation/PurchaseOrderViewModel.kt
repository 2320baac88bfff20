/*
 * Keeps the purchase order field's state and the shared checkout model in step in both directions.
 * Text edits are written into the checkout model. Every checkout model emission rewrites the
 * field's text and its required and submitted flags. Echoed emissions stop because
 * distinctUntilChanged drops text that has not changed.
 */
package com.evdarex.pro.checkout.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.alsoCollect
import com.evdarex.base.ui.mutate
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class PurchaseOrderViewModel @Inject constructor(
    private val checkoutModelUpdates: CheckoutModelUpdates,
) : ViewModel() {

    val modelFlow = MutableStateFlow(PurchaseOrderModel())

    init {
        // Only text changes reach the checkout model, since flag-only changes map to the same
        // text. A StateFlow also gives a new collector its current value, so the default model's
        // text is sent once when collection starts.
        modelFlow
            .map { it.text }
            .distinctUntilChanged()
            .alsoCollect(viewModelScope) { text ->
                checkoutModelUpdates.update(
                    checkoutModelUpdates.value.copy(purchaseOrderNumber = text)
                )
            }

        // Copies the three purchase-order values from each checkout model emission and leaves any
        // other PurchaseOrderModel fields as they are.
        checkoutModelUpdates.flow.alsoCollect(viewModelScope) { model ->
            modelFlow.mutate {
                copy(
                    text = model.purchaseOrderNumber,
                    isRequired = model.isPurchaseOrderNumberRequired,
                    isInputSubmitted = model.inputSubmitted,
                )
            }
        }
    }
}
