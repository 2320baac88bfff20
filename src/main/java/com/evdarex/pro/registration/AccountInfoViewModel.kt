/*
 * Drives one registration step that either collects account details (account number, recent
 * invoice number, amount and date, business address) or links an existing account, depending on
 * which show method the screen calls. Text edits go through updateInputs, which records each value
 * in inputDataCollector before placing it into State; address edits are also written to
 * addressStateRepository, which updateFields reads back when the account info screen is shown
 * again. Each show method replaces the state, then initFields loads dropdown options and logs the
 * screen view. onComplete builds a LinkAccount from the current state and submits it; on success
 * it logs analytics, clears collected and stored data, then navigates.
 */
package com.evdarex.pro.registration

import androidx.lifecycle.viewModelScope
import com.evdarex.base.compose.Message
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.InputErrorState
import com.evdarex.base.ui.MutateAllowed
import com.evdarex.base.ui.TextFieldInputType
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.base.ui.isAllowedInput
import com.evdarex.base.ui.set
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.registration.data.IsSocialLogin
import com.evdarex.pro.registration.data.repository.address.InMemoryAddressStateRepository
import com.evdarex.pro.registration.data.repository.linkaccount.LinkAccount
import com.evdarex.pro.registration.data.repository.linkaccount.LinkAccountRepository
import com.evdarex.pro.registration.data.repository.linkaccount.LinkAccountStatus
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
@ContributesEntryPoint(AppScope::class)
class AccountInfoViewModel @Inject constructor(
    private val analytics: UiAnalytics,
    private val profileTypeRepository: ProfileTypeRepository,
    private val linkAccountRepository: LinkAccountRepository,
    private val messageFlowProvider: Message.FlowProvider = Message.FlowProvider(),
    private val isSocialLogin: IsSocialLogin,
    val inputDataCollector: InputDataCollector,
    val addressStateRepository: InMemoryAddressStateRepository,
    private val linkAccountFactory: LinkAccountFactory,
    private val dropdownOptionsProvider: DropdownOptionsProvider,
    private val getString: GetString,
    private val businessFocusProvider: BusinessFocusProvider,
) : InputStateFlowViewModel<AccountInfoViewModel.State, AccountInfoViewModel.InputState>() {
    /**
     * Starts from the shared accountInfoState template, so isSocialLogin is false until the init
     * coroutine below resolves it.
     */
    override fun initialState(): State = accountInfoState

    init {
        // isSocialLogin() runs in a coroutine; until it finishes, stepNum and stepMax report 4.
        viewModelScope.launch {
            val socialLogin = isSocialLogin()
            updateState { state ->
                state.copy(
                    isSocialLogin = socialLogin,
                )
            }
        }
    }

    /**
     * onUpdate builds the new InputState from the current state. It is recorded in
     * inputDataCollector under its labelId, then State.updateInput swaps it into the matching
     * field. A label updateInput does not know leaves State unchanged, but the collector still
     * records it.
     */
    override fun updateInputs(onUpdate: (State) -> InputState): Boolean = updateState {
        val input = onUpdate(it)
        inputDataCollector.collectFromString(input.labelId, input.text)
        it.updateInput(input)
    }

    /**
     * Pulls the stored address back into state first, then passes stateFlow and AccountInfoId.ids
     * to inputDataCollector. Because showAccountInfoScreen resets state before calling this,
     * whatever the collector writes is not overwritten by that reset.
     */
    private fun updateFields() {
        updateState {
            it.copy(
                businessAddress = addressStateRepository.get(),
            )
        }
        inputDataCollector.restoreFromAccountInfoStateFlow(stateFlow, AccountInfoId.ids)
    }

    private fun updateStateDropDownOptions() {
        viewModelScope.launch {
            // Options are fetched asynchronously under the "ACCOUNT_INFO" key, so this update can
            // land after initFields returns. It changes only the dropdown list of the state input
            // and applies to whatever businessAddress is current at that moment.
            val dropdownOptions = dropdownOptionsProvider.get("ACCOUNT_INFO")
            updateState {
                it.copy(
                    businessAddress = it.businessAddress.copy(
                        inputs = it.businessAddress.inputs.updateDropDownList(
                            BusinessInfoInputId.stateId,
                            dropdownOptions,
                        ),
                    ),
                )
            }
        }
    }

    fun showAccountInfoScreen() {
        // Resetting to the template drops all inputs and the loading flag. The already resolved
        // isSocialLogin is carried over, so the step numbers stay correct.
        stateFlow.set(accountInfoState.copy(isSocialLogin = stateFlow.value.isSocialLogin))
        updateFields()
        initFields()
    }

    fun showLinkAccountScreen() {
        // Replaces state with the link account template. Unlike showAccountInfoScreen, it does not
        // reload the stored address or collected inputs.
        stateFlow.set(linkAccountState)
        initFields()
    }

    /**
     * Must run after stateFlow.set, because logScreenView reads the context the caller just set.
     * The dropdown load is asynchronous; the business focus options are applied synchronously.
     */
    private fun initFields() {
        updateStateDropDownOptions()
        updateBusinessAddressState()
        logScreenView()
    }

    private fun logScreenView() {
        // The when has no else branch, so every AccountInfoContext value needs its own screen name
        // here.
        val screenName = when (stateFlow.value.context) {
            AccountInfoContext.LINK_ACCOUNT -> "Pro Plus - Link An Account"
            AccountInfoContext.ACCOUNT_INFO -> "Pro Plus - Account Information"
        }
        analytics.logEvent("screen_view", mapOf("screen_name" to screenName))
    }

    /**
     * Each edit sets isInputChanged, which allows footerId to show an error. Before the first edit
     * the footer stays empty.
     */
    fun onAccountNumberChanged(input: String) {
        updateInputs {
            it.accountNumber.copy(
                text = input,
                isInputChanged = true,
            )
        }
    }

    fun onInvoiceNumberChanged(input: String) {
        updateInputs {
            it.recentInvoiceNumber.copy(
                text = input,
                isInputChanged = true,
            )
        }
    }

    fun onInvoiceAmountChanged(input: String) {
        updateInputs {
            it.recentInvoiceAmount.copy(
                text = input,
                isInputChanged = true,
            )
        }
    }

    /**
     * Stores the selected radio label and writes the whole new address state to the repository, so
     * the stored copy matches state.
     */
    fun onBusinessAddressSelected(addressType: Int) {
        updateState {
            val state = it.copy(
                businessAddress = it.businessAddress.copy(
                    radioButtonLabel = addressType,
                ),
            )
            addressStateRepository.put(state.businessAddress)
            state
        }
    }

    fun onInvoiceDateEntered(date: String) {
        updateInputs {
            it.recentInvoiceDate.copy(
                text = date,
                isInputChanged = true,
            )
        }
    }

    /**
     * Dismissing the picker without choosing a date still marks the field as changed. An empty
     * date then shows the required error in footerId.
     */
    fun onDatePickerDismissed() {
        updateState {
            it.copy(recentInvoiceDate = it.recentInvoiceDate.copy(isInputChanged = true))
        }
    }

    /**
     * The error id is computed from the new text by addressInputErrorId and passed to replace
     * together with the label and text.
     */
    fun onAddressInputChanged(labelId: Int, input: String) {
        updateState {
            val state = it.copy(
                businessAddress = it.businessAddress.copy(
                    inputs = it.businessAddress.inputs.replace(labelId, input, addressInputErrorId(labelId, input)),
                ),
            )
            addressStateRepository.put(state.businessAddress)
            state
        }
    }

    fun onComplete(
        onNavigate: () -> Unit,
    ) {
        viewModelScope.launch {
            // Sets the loading flag before the create call. The Success and Error branches clear
            // it.
            updateState { it.copy(isLoading = true) }
            when (val status = linkAccountRepository.create(createLinkedAccount())) {
                is LinkAccountStatus.Success -> {
                    updateState { it.copy(isLoading = false) }
                    // The context is read after create returns. Link account logs stage
                    // "account_link" with link_text "submit"; account info logs
                    // "account_information" with "complete".
                    analytics.logEvent(
                        getString(R.string.account_creation),
                        mapOf(
                            "stage_name" to when {
                                stateFlow.value.context == AccountInfoContext.LINK_ACCOUNT -> "account_link"
                                else -> "account_information"
                            },
                            "account_type" to profileTypeRepository.profileType,
                            "funnel_type" to getString(R.string.account_creation),
                            "link_text" to when {
                                stateFlow.value.context == AccountInfoContext.ACCOUNT_INFO -> "complete"
                                else -> "submit"
                            },
                        ),
                    )
                    // Collected inputs and the stored address are cleared before navigating, so a
                    // later showAccountInfoScreen starts with empty fields.
                    inputDataCollector.clearInputData()
                    addressStateRepository.delete()
                    onNavigate()
                }
                is LinkAccountStatus.Error -> {
                    onError()
                }
                is LinkAccountStatus.Idle -> Unit
            }
        }
    }

    /**
     * Posts the generic error message and clears loading. The entered inputs are kept in state.
     */
    private fun onError() {
        messageFlowProvider.update(R.string.unknown_error_message, R.string.error_title)
        updateState { it.copy(isLoading = false) }
    }

    /**
     * The default inputs are the business info inputs with the business name field removed.
     */
    data class AddressState(
        val radioButtonLabel: Int? = null,
        val inputs: List<InputModel> =
            BusinessInfoStateFactory.createForBusinessInfo().inputs
                .filter { it.labelId != R.string.business_name },
    ) : MutateAllowed {
        // True only when the selected radio label is enter_a_new_address; it stays false while
        // nothing is selected.
        val isNewAddress: Boolean = radioButtonLabel == R.string.enter_a_new_address

        override val isAllowed: Boolean = inputs.isAllowedForAddressInput()

        // An existing address only needs a selection; a new one needs every field valid.
        val isValid: Boolean =
            radioButtonLabel != null &&
                (!isNewAddress || inputs.all { it.isValid })
    }

    private fun createLinkedAccount(): LinkAccount = linkAccountFactory.create(stateFlow.value)

    fun addressInputErrorId(labelId: Int, text: String): Int? =
        if (labelId != BusinessInfoInputId.addressLine2Id && text.isEmpty()) {
            R.string.required_error_message
        } else if (labelId == BusinessInfoInputId.cityId && !text.isLettersAndAcceptedChars()) {
            R.string.city_error_message
        } else {
            null
        }

    /**
     * Replaces the dropdown list of the business focus input with the options from
     * businessFocusProvider.
     */
    private fun updateBusinessAddressState() {
        updateBusinessAddress(
            BusinessInfoInputId.businessFocusId,
            businessFocusProvider.provide(),
        )
    }

    private fun updateBusinessAddress(labelId: Int, options: List<String>) = updateState {
        it.copy(
            businessAddress = it.businessAddress.copy(
                inputs = it.businessAddress.inputs.updateDropDownList(labelId, options),
            ),
        )
    }

    /**
     * Only logs the skip event with stage "account_information"; it changes no state and clears no
     * collected or stored data.
     */
    fun onSkipClicked() {
        analytics.logEvent(
            getString(R.string.account_creation),
            mapOf(
                "stage_name" to "account_information",
                "account_type" to profileTypeRepository.profileType,
                "funnel_type" to getString(R.string.account_creation),
                "link_text" to "skip_for_now",
            ),
        )
    }

    companion object {
        /**
         * Screen templates. Their inputs come from the State defaults, so applying one resets
         * every field.
         */
        val accountInfoState = State(
            titleId = R.string.register_for_pro,
            context = AccountInfoContext.ACCOUNT_INFO,
        )

        val linkAccountState = State(
            titleId = R.string.link_an_account_title,
            context = AccountInfoContext.LINK_ACCOUNT,
        )
    }

    /**
     * Holds one text field's value, its validity rules and the id of the footer text to display.
     */
    data class InputState(
        val labelId: Int = UNINITIALIZED,
        val text: String = "",
        val type: TextFieldInputType = TextFieldInputType.DEFAULT,
        override val isInputChanged: Boolean = false,
        override val isInputSubmitted: Boolean = false,
        val minLength: Int = 1,
        val errorMessage: Int = R.string.required_error_message,
    ) : MutateAllowed, InputErrorState {
        companion object {
            const val UNINITIALIZED = -1
        }
        /**
         * Only length is checked. For the account number, with minLength 9, "12345678" is invalid
         * and "123456789" is valid.
         */
        override val isValid = text.length >= minLength

        override val isAllowed: Boolean =
            type.isAllowedInput(text)

        /**
         * An untouched field shows the empty string. A changed but empty field shows the required
         * error. Otherwise, when isError holds, the field's own errorMessage is shown.
         */
        val footerId: Int = when {
            !isInputChanged -> R.string.empty_string
            text.isEmpty() -> R.string.required_error_message
            isError -> errorMessage
            else -> R.string.empty_string
        }
    }

    data class State(
        val titleId: Int,
        val accountNumber: InputState = InputState(
            AccountInfoId.accountNumberId,
            minLength = 9,
            errorMessage = R.string.account_number_length_error_message,
        ),
        val recentInvoiceNumber: InputState = InputState(
            AccountInfoId.recentInvoiceNumberId,
            minLength = 4,
            errorMessage = R.string.recent_invoice_number_length_error_message,
        ),
        val recentInvoiceAmount: InputState = InputState(
            AccountInfoId.recentInvoiceAmountId,
            minLength = 3,
            errorMessage = R.string.recent_invoice_amount_length_error_message,
        ),
        val recentInvoiceDate: InputState = InputState(AccountInfoId.recentInvoiceDateId),
        val businessAddress: AddressState = AddressState(),
        val isLoading: Boolean = false,
        val isSocialLogin: Boolean = false,
        val context: AccountInfoContext,
    ) : MutateAllowed {
        /**
         * stepNum and stepMax are both 3 for social login and 4 otherwise, so this step is always
         * the last one.
         */
        val stepNum: Int = when {
            isSocialLogin -> 3
            else -> 4
        }

        val stepMax: Int = when {
            isSocialLogin -> 3
            else -> 4
        }

        /**
         * Only the three text fields are listed here. The date and address are checked separately
         * in isEnabled, and neither the date nor the address inputs appear in this list.
         */
        val inputs: List<InputState> = listOf(accountNumber, recentInvoiceNumber, recentInvoiceAmount)

        /**
         * Example: three fields at or above their minimum lengths, an existing address selected,
         * and any non-empty date (minLength 1) enable completion.
         */
        val isEnabled: Boolean = inputs.all { it.isValid } &&
            businessAddress.isValid &&
            recentInvoiceDate.isValid

        /**
         * The date field's isAllowed is not part of this check.
         */
        override val isAllowed: Boolean = inputs.all { it.isAllowed } && businessAddress.isAllowed

        /**
         * Routes by labelId; an unknown label returns this state unchanged.
         */
        fun updateInput(inputState: InputState): State =
            when (inputState.labelId) {
                AccountInfoId.accountNumberId -> copy(accountNumber = inputState)
                AccountInfoId.recentInvoiceNumberId -> copy(recentInvoiceNumber = inputState)
                AccountInfoId.recentInvoiceAmountId -> copy(recentInvoiceAmount = inputState)
                AccountInfoId.recentInvoiceDateId -> copy(recentInvoiceDate = inputState)
                else -> this
            }

        /**
         * Sets only the text and leaves isInputChanged as it was, so footerId shows no error for
         * an untouched field.
         */
        fun updateInputText(labelId: Int, text: String): State =
            when (labelId) {
                AccountInfoId.accountNumberId -> copy(accountNumber = accountNumber.copy(text = text))

                AccountInfoId.recentInvoiceNumberId ->
                    copy(recentInvoiceNumber = recentInvoiceNumber.copy(text = text))

                AccountInfoId.recentInvoiceAmountId ->
                    copy(recentInvoiceAmount = recentInvoiceAmount.copy(text = text))

                AccountInfoId.recentInvoiceDateId ->
                    copy(recentInvoiceDate = recentInvoiceDate.copy(text = text))

                else -> this
            }
    }
}
