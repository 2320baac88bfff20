package com.evdarex.pro.checkout.presentation.pickupperson

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.compose.Deletable
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.alsoCollect
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.DeletePickupPersonUsecase
import com.evdarex.pro.checkout.domain.PickupPeopleProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PickupPersonsViewModel @Inject constructor(
    private val savedContactsProvider: PickupPeopleProvider,
    val deletePickupPersonUsecase: DeletePickupPersonUsecase,
    private val checkoutDataUpdates: CheckoutModelUpdates,
    val getString: GetString,
    val analyticsUsecase: CheckoutAnalyticsUsecase
) : ViewModel() {
    val modelsFlow = MutableStateFlow<List<UiModel>>(emptyList())

    val isServiceError = MutableStateFlow(false)

    init {
        fetchPickupPersons()
    }

    fun fetchPickupPersons() {
        viewModelScope.launch {
            val previouslySelected = checkoutDataUpdates.value.pickupPerson
            try {
                // Passes the current person's id, or an empty id when none is chosen.
                val persons = savedContactsProvider(previouslySelected?.id.orEmpty())
                modelsFlow.emit(persons.map {
                    UiModel(
                        person = it,
                        isSelected = it.id == previouslySelected?.id
                    )
                })
                // When the saved list lacks the current checkout person, including when none was
                // chosen, this starts syncing the selection into checkout so the stale person is
                // replaced or cleared.
                if (!persons.contains(previouslySelected)) updateCheckoutData()
            } catch (e: Exception) {
                // Keep the previously selected person visible when loading fails
                modelsFlow.emit(previouslySelected?.let { listOf(UiModel(it, true)) } ?: listOf())
                isServiceError.emit(true)
            }
        }
    }

    fun onPersonSelected(selectedContact: UiModel) {
        // Selection compares whole UiModels, so at most the one equal entry stays selected and
        // every other entry is cleared.
        modelsFlow.value = modelsFlow.value.map { it.copy(isSelected = it == selectedContact) }
    }

    fun updateCheckoutData() {
        // Only the first selected entry counts; distinctUntilChanged skips writes when a list
        // change keeps the same selection, and a list with none selected writes a null pickup
        // person.
        modelsFlow.map { modelList -> modelList.firstOrNull { it.isSelected } }
            .distinctUntilChanged()
            .alsoCollect(viewModelScope) {
                checkoutDataUpdates.update(checkoutDataUpdates.value.copy(pickupPerson = it?.person))
            }
        logAnalyticsForContinueButton()
    }

    private fun logAnalyticsForContinueButton() {
        analyticsUsecase.logEvent(
            R.string.analytics_event_pickup_person_set,
            mapOf(
                R.string.analytics_event_interaction_type to getString(R.string.analytics_event_interaction_button)
            )
        )
    }

    fun onDelete(personModel: UiModel) {
        viewModelScope.launch {
            try {
                deletePickupPersonUsecase(personModel.person.id)
                // Reloads after a successful delete so the list and the selection match the
                // provider again.
                fetchPickupPersons()
            } catch (e: Exception) {
                isServiceError.emit(true)
            }
        }
    }

    data class UiModel(
        val person: PersonModel = PersonModel(),
        val isSelected: Boolean = false,
        override val undoDelete: Boolean = false
    ) : Deletable
}
