package com.evdarex.pro.checkout.presentation

import androidx.lifecycle.ViewModel
import com.evdarex.base.ui.MutateAllowed
import com.evdarex.base.ui.TextFieldInputType
import com.evdarex.base.ui.isAllowedInput
import com.evdarex.base.ui.isValidInput
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.domain.CurrentUserProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class EditContactInfoViewModel
@Inject constructor(
        val currentUserProvider: CurrentUserProvider,
        private val currentUserUpdater: CurrentUserUpdater,
) : ViewModel() {

    data class State(
            val text: String = "",
            val inputType: TextFieldInputType = TextFieldInputType.PHONE,
            val isInputChanged: Boolean = false,
    ) : MutateAllowed {
        val isValid = inputType.isValidInput(text)

        override val isAllowed: Boolean = inputType.isAllowedInput(text)
    }

    val stateFlow = MutableStateFlow(State())

    init {
        getPhoneNumber()
    }

    private fun getPhoneNumber() {
        // A missing phone number becomes an empty string, so the field opens blank instead of
        // holding null.
        stateFlow.value =
                State(currentUserProvider().phoneNumber.orEmpty())
    }

    // Nothing is written unless isInputChanged is true; the State built at startup leaves it
    // false.
    fun save() {
        val phoneNumber = stateFlow.value.text
        if (stateFlow.value.isInputChanged)
                // Reads the current user again at save time and replaces only the phone number.
                currentUserUpdater.update(currentUserProvider().copy(phoneNumber = phoneNumber))
    }
}
