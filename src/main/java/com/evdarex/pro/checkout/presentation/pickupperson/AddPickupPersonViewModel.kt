/*
 * Backs the add-pickup-person form. It keeps the four input fields in a state flow, and save()
 * turns them into a PersonModel and passes it to the save use case. When a person comes back, its
 * id goes into the UI state and the person becomes the pickup person on the shared checkout model.
 * A failure posts a generic error message instead, and analytics events are logged on creation and
 * on each save tap.
 */
package com.evdarex.pro.checkout.presentation.pickupperson

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.compose.Message
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.MutateAllowed
import com.evdarex.base.ui.isAllowedInput
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.SavePickupPersonUsecase
import com.evdarex.pro.checkout.domain.toPersonModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AddPickupPersonViewModel @Inject constructor(
    val checkoutModelUpdates: CheckoutModelUpdates,
    val savePickupPerson: SavePickupPersonUsecase,
    val getString: GetString,
    private val messageFlowProvider: Message.FlowProvider = Message.FlowProvider(),
    val analyticsUsecase: CheckoutAnalyticsUsecase,
) : ViewModel() {

    init {
        analyticsUsecase.logEvent(
            "screen_view",
            mapOf("screen_name" to "Pickup - Add Person")
        )
    }

    /**
     * Form state: the default fields come from an empty PersonModel, and personId stays null until
     * a save returns a person.
     */
    data class UiModel(
        val inputs: List<InputFieldModel> = PersonModel().toInputFieldModels(),
        val personId: String? = null,
    ) : MutateAllowed {
        /**
         * Computed once per instance, so each copy with new inputs recomputes it; it is true only
         * when every field reports valid.
         */
        val isValid = inputs.all { it.isValid }

        // Every field's text must be acceptable for its input type
        override val isAllowed = inputs.all { it.inputType.isAllowedInput(it.text) }
    }

    val uiModelFlow = MutableStateFlow(UiModel())

    fun save() {
        viewModelScope.launch {
            try {
                // A null result from the use case leaves both the UI state and the checkout model
                // unchanged.
                savePickupPerson(uiModelFlow.value.inputs.toPersonModel()).let {
                    if (it != null) {
                        uiModelFlow.emit(uiModelFlow.value.copy(personId = it.id))

                        checkoutModelUpdates.update(
                            checkoutModelUpdates.value.copy(
                                pickupPerson = it
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception lands here: personId becomes an empty string rather than null, and
                // the generic error message is posted.
                uiModelFlow.emit(uiModelFlow.value.copy(personId = ""))
                messageFlowProvider.update(R.string.unknown_error_message)
            }
        }
        // Runs right after the coroutine is launched, not after it finishes, so the tap is logged
        // whether the save succeeds, fails or returns null.
        logAnalyticsForTappingSave()
    }

    private fun logAnalyticsForTappingSave() {
        analyticsUsecase.logEvent(
            eventResId = R.string.analytics_event_pickup_person_set,
            params = mapOf(
                R.string.analytics_event_interaction_type to
                        getString(R.string.analytics_event_interaction_button)
            )
        )
    }
}
