/*
 * Keeps an editable contact phone number in sync both ways with the shared checkout model. Each
 * value collected from modelFlow is copied into the checkout model's contactPhoneNumber, and each
 * checkout model emission writes its number, formatted, back into modelFlow. The init block
 * registers both collectors before seeding modelFlow from the current user's phone number.
 */
package com.evdarex.pro.checkout.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.alsoCollect
import com.evdarex.base.ui.formatPhoneNumber
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.CurrentUserProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class OrderContactViewModel @Inject constructor(
    val checkoutModelUpdates: CheckoutModelUpdates,
    val currentUserProvider: CurrentUserProvider
) : ViewModel() {

    val modelFlow = MutableStateFlow("")

    init {
        modelFlow.collectChanges()
        checkoutModelUpdates.flow.collectChanges()
        loadPhoneNumber()
    }

    fun loadPhoneNumber() {
        // A user with no phone number seeds an empty string instead of null.
        modelFlow.value = currentUserProvider().phoneNumber?.formatPhoneNumber() ?: ""
    }

    private fun MutableStateFlow<String>.collectChanges() = alsoCollect(viewModelScope) {
        checkoutModelUpdates.update(checkoutModelUpdates.value.copy(contactPhoneNumber = it))
    }

    private fun Flow<CheckoutModel>.collectChanges() = alsoCollect(viewModelScope) {
        // The number is formatted before it is shown, whatever form it was stored in.
        modelFlow.value = it.contactPhoneNumber.formatPhoneNumber()
    }

}
