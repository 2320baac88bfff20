/*
 * Drives the business-information registration screen. It seeds the shared business state, fills
 * the business-focus and state dropdowns, decides whether to show the messages consent from the
 * profile country, and feeds address autocomplete from AddressService. Typing in the first address
 * line triggers a search whose results become autocomplete options, and picking one fetches the
 * full address into the inputs. On submit, both consent flags are written to the input collector
 * before createProfile runs. A Success result logs an analytics event and then calls the caller's
 * callback.
 */
package com.evdarex.pro.registration

import androidx.lifecycle.viewModelScope
import com.evdarex.base.compose.Message
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.StringDebounce
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.base.ui.set
import com.evdarex.pro.data.address.entity.Address
import com.evdarex.pro.data.address.entity.AddressBody
import com.evdarex.pro.data.address.service.AddressService
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.registration.data.CreateProfile
import com.evdarex.pro.registration.data.GetProfileCountry
import com.evdarex.pro.registration.data.IsSocialLogin
import com.evdarex.pro.registration.data.repository.profile.ProfileStatus
import com.evdarex.pro.registration.data.repository.profiletype.ProfileType
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@ContributesEntryPoint(AppScope::class)
class BusinessInfoViewModel @Inject constructor(
    uiAnalytics: UiAnalytics,
    isSocialLogin: IsSocialLogin,
    messageFlowProvider: Message.FlowProvider = Message.FlowProvider(),
    inputDataCollector: InputDataCollector,
    private val profileTypeRepository: ProfileTypeRepository,
    private val addressService: AddressService,
    private val createProfile: CreateProfile,
    private val getProfileCountry: GetProfileCountry,
    private val dropdownOptionsProvider: DropdownOptionsProvider,
    private val getString: GetString,
    private val businessFocusProvider: BusinessFocusProvider,
) : InfoViewModel(
    isSocialLogin = isSocialLogin,
    uiAnalytics = uiAnalytics,
    messageFlowProvider = messageFlowProvider,
    inputDataCollector = inputDataCollector
) {

    /**
     * The state is set first because every later step updates stateFlow in place and would
     * otherwise work on a different starting state.
     */
    init {
        stateFlow.set(businessInfoState)
        onBusinessInfoStateSet()
        applyIsSocialLoginState()
        updateConsentStates()
        inputDataCollector.restoreFromContactInfoStateFlow(stateFlow, BusinessInfoInputId.ids)
    }

    /**
     * Returns the same companion instance the init block installs.
     */
    override fun initialState(): InfoState = businessInfoState

    override fun onInputChange(labelId: Int, text: String): Boolean {
        val hasDirty = super.onInputChange(labelId, text)
        // Only edits to the first address line start an address search; the dirty flag from the
        // base class is passed back unchanged.
        if (labelId == BusinessInfoInputId.addressLine1Id) {
            searchForAddress(text)
        }
        return hasDirty
    }

    override fun onSubmit(onSuccess: () -> Unit) {
        // The current profile type becomes the funnel name that the success analytics event
        // reports as account_type.
        val accountType = profileTypeRepository.profileType.value
        // Booleans are stored as their string form, so a checked box is collected as "true".
        inputDataCollector.collectFromString(
            labelId = R.string.email_consent,
            text = stateFlow.value.isMessageConsentChecked.toString()
        )
        inputDataCollector.collectFromString(
            labelId = R.string.stir_consent,
            text = stateFlow.value.isStirConsentChecked.toString()
        )
        onBusinessStateSubmit(accountType, onSuccess)
    }

    /**
     * Loading is switched on before the coroutine starts, so the screen shows progress while
     * createProfile runs.
     */
    private fun onBusinessStateSubmit(funnelName: String, onSuccess: () -> Unit) {
        setLoadingState(true)
        viewModelScope.launch {
            when (val result = createProfile()) {
                is ProfileStatus.UnknownError -> onError()

                // Idle only clears the loading flag; it neither reports an error nor calls
                // onSuccess.
                ProfileStatus.Idle -> setLoadingState(false)

                is ProfileStatus.NetworkError -> onNetworkError(result)

                is ProfileStatus.Success -> onSuccess(funnelName, onSuccess)
            }
        }
    }

    /**
     * Loading is cleared and the event logged before the callback runs, so these two steps still
     * happen if the callback leaves the screen.
     */
    private fun onSuccess(accountType: String, onSuccess: () -> Unit) {
        setLoadingState(false)
        logSuccessEventForBusiness(accountType)
        onSuccess()
    }

    fun updateConsentStates() {
        viewModelScope.launch {
            val country = getProfileCountry()
            // In any other country the consent fields are left at whatever the initial state
            // holds.
            if (country == "Canada") {
                val architectDesignerOrStudent =
                    profileTypeRepository.profileType == ProfileType.ARCHITECT_DESIGNER_OR_STUDENT
                stateFlow.update {
                    it.copy(
                        showMessagesConsent = true,
                        isMessageConsentChecked = architectDesignerOrStudent
                    )
                }
            }
        }
    }

    private fun onBusinessInfoStateSet() {
        updateInputs {
            it.inputs.updateDropDownList(
                BusinessInfoInputId.businessFocusId,
                businessFocusProvider.provide()
            )
        }
        // Business focus options are filled at once, while state options come from a suspending
        // call and arrive later in a second update.
        viewModelScope.launch {
            val states = dropdownOptionsProvider.get(inputContext = "BUSINESS")
            updateInputs {
                it.inputs.updateDropDownList(
                    BusinessInfoInputId.stateId,
                    states
                )
            }
        }
    }

    private fun searchForAddress(term: String) {
        viewModelScope.launch {
            // The search runs only when hasDebounced returns true for this term.
            if (StringDebounce.hasDebounced(term)) {
                // A failed search is ignored and the current suggestions stay.
                addressService.search(term).onSuccess {
                    updateWithAutocompleteSuggestions(it)
                }
            }
        }
    }

    private fun updateWithAutocompleteSuggestions(it: List<AddressBody>) {
        updateInputs { state ->
            state.inputs.updateWithAutocompleteOptions(
                BusinessInfoInputId.addressLine1Id,
                it.map { address -> address.id.value to address.body }
            )
        }
        // After the options change, the address inputs are collected again from the updated state.
        inputDataCollector.collectFromStateFlow(stateFlow, BusinessInfoInputId.addressIds)
    }

    private fun logSuccessEventForBusiness(funnelName: String) {
        uiAnalytics.logEvent(
            eventTag = getString(R.string.account_creation),
            params = mapOf(
                "screen_name" to "Pro Plus – Business Information",
                "stage_name" to "business_information",
                "account_type" to funnelName,
                "funnel_type" to getString(R.string.account_creation),
                "link_text" to "next"
            )
        )
    }

    fun onAutocompletePredictionSelect(it: Pair<String, String>) {
        viewModelScope.launch {
            // it.first is the address id placed in the pair by updateWithAutocompleteSuggestions.
            val address = addressService.getAddress(Address.Id(it.first))
            // When the lookup fails, the inputs are left as they are.
            if (address.isSuccess) {
                val result = address.getOrThrow()
                updateInputs { it.inputs.updateAddress(result) }
            }
        }
    }

    companion object {
        /**
         * Created once for the companion and shared by init and initialState.
         */
        val businessInfoState = BusinessInfoStateFactory.createForBusinessInfo()
    }
}
