/*
 * Drives the pickup-or-delivery step of checkout by keeping two states in step: the screen's own
 * State in a MutableStateFlow, and the shared CheckoutModel held by CheckoutModelUpdates. Screen
 * edits land in State, and per-field collectors copy them into the model. A model collector copies
 * address, person, store and time slot back into State. A separate collector on EventBus applies
 * range-check, loading and address-validation events to State. Construction starts the button gate
 * and a first range check, and loadDefaults fills empty model fields from the providers.
 */
package com.evdarex.pro.checkout.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.MutateAllowed
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.base.ui.alsoCollect
import com.evdarex.base.ui.containsEmojis
import com.evdarex.base.ui.mutate
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.baseOrder.domain.PaintingExteriorVinylOption
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.baseOrder.domain.PickUpDateType
import com.evdarex.baseOrder.domain.VinylSafeOptionModel
import com.evdarex.baseOrder.model.Location
import com.evdarex.baseOrder.model.defaultDatePair
import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import com.evdarex.baseOrder.view.delivery.FulfillmentOptionsAnalytics
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.openCheckoutComposeView
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.CheckoutState
import com.evdarex.pro.checkout.domain.DeliveryAddressProvider
import com.evdarex.pro.checkout.domain.DeliveryRecipientProvider
import com.evdarex.pro.checkout.domain.OrderWeightProvider
import com.evdarex.pro.checkout.domain.OutOfRangeUsecase
import com.evdarex.pro.checkout.domain.PickupPersonProvider
import com.evdarex.pro.checkout.network.TimeSlotFeature
import com.evdarex.pro.checkout.scheduledelivery.DeliveryDatePicker
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.storelocator.core.PickupStoreDatasource
import com.evdarex.storelocator.core.Store
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

const val MIN_WEIGHT = 10
const val MAX_WEIGHT = 10000
/**
 * Route name passed to openCheckoutComposeView when the time-slot field is tapped and the address
 * is in range.
 */
const val TIME_SLOT_COMPOSE_ROUTE = "deliveryTimeSlot"

@ContributesEntryPoint(AppScope::class)
class FulfillmentOptionsViewModel @Inject constructor(
    internal val pickupStoreDatasource: PickupStoreDatasource,
    val checkoutDataUpdates: CheckoutModelUpdates,
    private val deliveryAddressProvider: DeliveryAddressProvider,
    private val deliveryRecipientProvider: DeliveryRecipientProvider,
    private val pickupPersonProvider: PickupPersonProvider,
    private val uiAnalytics: UiAnalytics,
    private val getString: GetString,
    private val deliveryOptionFeature: DeliveryOptionFeature,
    internal val fulfillmentOptionStateFactory: FulfillmentOptionStateFactory,
    private val scheduleDeliveryAvailabilityProvider: ScheduleDeliveryAvailabilityProvider,
    private val outOfRangeUsecase: OutOfRangeUsecase,
    private val deliveryDatePicker: DeliveryDatePicker,
    private val orderWeightProvider: OrderWeightProvider,
    private val timeSlotFeature : TimeSlotFeature

) : ViewModel() {


    /**
     * vinylChoice starts empty, which getVinylSafeChoiceModel reads as no answer yet; the button
     * flag given here is replaced in init.
     */
    private val _stateFlow = MutableStateFlow(
        State(
            showFulfillmentOptionsButtons = deliveryOptionFeature.isEnabled,
            vinylChoice = "",
            vinylChoiceIsError = false
        )
    )

    val stateFlow: StateFlow<State> = _stateFlow.asStateFlow()

    init {
        // Buttons start hidden. displayFulfillmentOptionButtons then shows them only when the
        // delivery option feature is on, for a delivering store and an allowed order weight.
        _stateFlow.update {
            it.copy(showFulfillmentOptionsButtons = false)
        }

        // The first call takes the MutableStateFlow<State> overload and copies view edits into the
        // model; the second takes the Flow<CheckoutModel> overload and copies model fields back
        // into State. Because each direction writes the other holder, the distinctUntilChanged
        // filters keep a value coming back unchanged from being written again.
        collectChanges(_stateFlow)
        collectChanges(checkoutDataUpdates.flow)
        setupFieldListeners()

        // Runs in sequence on one coroutine: the button gate finishes, including its order-weight
        // read, before the loading flag goes up, and the flag drops only after checkRangeIfNeeded
        // returns.
        viewModelScope.launch {
            displayFulfillmentOptionButtons()
            updateRangeCheckLoadingStatus(true)
            outOfRangeUsecase.checkRangeIfNeeded()
            updateRangeCheckLoadingStatus(false)
        }

        // Event collection runs on its own IO-dispatched scope apart from viewModelScope, so its
        // State writes come from a background thread.
        CoroutineScope(Dispatchers.IO).launch {
            collectEventBusChanges()
        }
    }

    private fun updateRangeCheckLoadingStatus(isLoading: Boolean) {
        // Compare-and-set, like the event collector's writes on its IO thread: a plain write here
        // could undo the range result that the collector stores at the same moment.
        _stateFlow.update { it.copy(isWaitingRangeCheck = isLoading) }
    }

    /**
     * Only State.isEnabled changes; nothing in the model or the range state follows from it.
     */
    fun setIsFulfillmentEnable(isEnabled: Boolean){
        _stateFlow.update {
            it.copy(isEnabled = isEnabled)
        }
    }

    /**
     * Applies four event kinds to State and ignores all others. Nothing in this class sets
     * showAddressNotFoundDialogEnabled back to true, so after the first AddressValidationEvent
     * every later check here calls checkRangeIfNeeded(false).
     */
    suspend fun collectEventBusChanges() {
        EventBus.events.collect { event ->
            when (event) {
                is CheckoutEvent.RangeCheckEvent -> {
                    _stateFlow.update {
                        getStateForCheckRangeEvent(it, event.isOutOfRange)
                    }
                }
                is CheckoutEvent.RangeCheckErrorEvent -> {
                    // A failed range check hides the option buttons but leaves
                    // isDeliveryAddressOutOfRange as it was.
                    _stateFlow.update {
                        it.copy(showFulfillmentOptionsButtons = false)
                    }
                }

                is CheckoutEvent.RangeCheckLoadingEvent -> {
                    _stateFlow.update {
                        it.copy(isWaitingRangeCheck = event.isLoading)
                    }
                }

                is CheckoutEvent.AddressValidationEvent -> {
                    _stateFlow.update {
                        it.copy(isDeliveryAddressValid = event.isValid, showAddressNotFoundDialogEnabled = false)
                    }
                    // Launched rather than awaited, so the collector keeps taking events while the
                    // range check runs; the dialog flag was already turned off one line up, so
                    // this check passes false.
                    viewModelScope.launch { addressValidationCheck() }
                }
                else -> {}
            }
        }

    }

    /**
     * Out of range resets phone, time slot and date to their defaults. The State collectors then
     * copy those defaults into the model: deliveryNoticeNumber takes the default phone text,
     * deliveryTimeSlot becomes an empty TimeSlotModel and deliveryDate takes the default model's
     * date. In range clears only the flag and keeps what the user entered.
     */
    private fun getStateForCheckRangeEvent(
        state: State,
        isOutOfRange: Boolean
    ) = if (isOutOfRange) {
        state.copy(
            isDeliveryAddressOutOfRange = true,
            deliveryPhone = DeliveryPhoneModel(),
            deliveryTimeSlot = TimeSlotModel(),
            deliveryDate = DeliveryDateModel()
        )
    } else {
        state.copy(isDeliveryAddressOutOfRange = false)
    }

    private fun setupFieldListeners() {
        // re-validate whenever one of the checkout fields changes
        checkoutDataUpdates.flow
            .map {
                // The five fields go into one list, so distinctUntilChanged compares them together
                // by equals; a change to any other model field, such as specialInstructions, does
                // not re-validate. The vinyl flag is read from State at that moment, so it is
                // false until loadDefaults stores isVinylSafe.
                listOf(
                    it.deliveryNoticeNumber,
                    it.isDelivery,
                    it.pickupPerson,
                    it.deliveryTimeSlot,
                    it.deliveryDate
                )
            }
            .distinctUntilChanged()
            .alsoCollect(viewModelScope) {
                validateAndUpdateFields(_stateFlow.value.isVinylSafe)
            }
    }

    /**
     * Reads the model at call time and the vinyl choice from State, and stores only the boolean
     * result in areFieldsComplete.
     */
    private fun validateAndUpdateFields(isVinylSafe: Boolean) {
        val checkoutModel = checkoutDataUpdates.value
        val areFieldsComplete = CheckoutValidationUtil.validateCheckout(checkoutModel, getVinylSafeChoiceModel(isVinylSafe))
        _stateFlow.update { currentState ->
            currentState.copy(areFieldsComplete = areFieldsComplete)
        }
    }

    fun toggleSmsOptIn(isOptedIn: Boolean) {
        _stateFlow.update { currentState ->
            currentState.copy(isSmsOptIn = isOptedIn)
        }
    }

    /**
     * Pushes each edited State field into the model through its own collector, and each writes
     * only when its field changed. A StateFlow hands its current value to each new collector, so
     * the starting State is also pushed once; for example isPickup true writes isDelivery false
     * with state Idle.
     */
    private fun collectChanges(flow: MutableStateFlow<State>) {
        // Both note fields write specialInstructions, so the note edited last wins: typing a
        // delivery note after a pickup note replaces the pickup text in the model.
        flow.map { it.pickupNote }.distinctUntilChanged()
            .collectChange { instructions -> updateSpecialInstructions(instructions.text) }
        flow.map { it.deliveryNote }.distinctUntilChanged()
            .collectChange { instructions -> updateSpecialInstructions(instructions.text) }
        flow.map { it.deliveryPhone.text }
            .distinctUntilChanged()
            .collectChange { deliveryNoticeNumber ->
                updateDeliveryNoticeNumber(
                    deliveryNoticeNumber
                )
            }
        // Inverted here because the model stores delivery while State stores pickup.
        flow.map { !it.isPickup }
            .distinctUntilChanged()
            .collectChange { isDelivery -> updateDeliveryStatus(isDelivery) }
        flow.map { it.pickupPerson }.distinctUntilChanged()
            .collectChange { person -> updatePickupPerson(person) }
        flow.map { it.deliveryTimeSlot }.distinctUntilChanged()
            .collectChange { updateDeliveryTimeSlot(it) }
        // Only the date inside DeliveryDateModel reaches the model.
        flow.map { it.deliveryDate }.distinctUntilChanged()
            .collectChange { updateDeliveryDate(it.date) }
        flow.map { it.isSmsOptIn }.distinctUntilChanged()
            .collectChange { updateSmsOptIn(it) }
        // No distinct filter here: every State emission, whatever field changed, runs
        // checkValidation.
        flow.alsoCollect(viewModelScope) {  checkValidation() }
    }

    private fun <T> Flow<T>.collectChange(action: (T) -> Unit) {
        alsoCollect(viewModelScope) { action(it) }
    }

    /**
     * This and the writers below each read the current model and write back a copy with one field
     * changed, so they depend on checkoutDataUpdates.value being current when they run.
     */
    private fun updateSpecialInstructions(instruction: String) {
        checkoutDataUpdates.update(
            checkoutDataUpdates.value.copy(
                specialInstructions = instruction
            )
        )
    }

    private fun updateDeliveryNoticeNumber(number: String) {
        checkoutDataUpdates.update(
            checkoutDataUpdates.value.copy(
                deliveryNoticeNumber = number
            )
        )
    }

    /**
     * Resetting state to Idle also ends any Success or InvalidTimeSlot state, so checkValidation
     * stops acting on it after a mode switch.
     */
    private fun updateDeliveryStatus(isDelivery: Boolean) {
        checkoutDataUpdates.update(
            checkoutDataUpdates.value.copy(
                isDelivery = isDelivery,
                state = CheckoutState.Idle
            )
        )
    }

    /**
     * Public, and also the target of the pickupPerson collector; a null person is written as null.
     */
    fun updatePickupPerson(pickupPerson: PersonModel?) {
        checkoutDataUpdates.update(
            checkoutDataUpdates.value.copy(
                pickupPerson = pickupPerson
            )
        )
    }

    private fun updateDeliveryTimeSlot(deliveryTimeSlot: TimeSlotModel) {
        checkoutDataUpdates.update(
            checkoutDataUpdates.value.copy(
                deliveryTimeSlot = deliveryTimeSlot
            )
        )
    }

    private fun updateDeliveryDate(deliveryDate: LocalDate?) {
        checkoutDataUpdates.update(
            checkoutDataUpdates.value.copy(
                deliveryDate = deliveryDate
            )
        )
    }

    private fun updateSmsOptIn(isSmsOptIn: Boolean) {
        checkoutDataUpdates.update(
            checkoutDataUpdates.value.copy(
                isSmsOptIn = isSmsOptIn
            )
        )
    }

    /**
     * Success returns at once, and every state other than InvalidTimeSlot is left alone.
     * InvalidTimeSlot marks the model's current slot unavailable, and the model collector then
     * copies that slot into State.deliveryTimeSlot.
     */
    private fun checkValidation(){
        checkoutDataUpdates.value.let { checkoutModel ->
            when (checkoutModel.state) {
                is CheckoutState.Success -> return
                is CheckoutState.InvalidTimeSlot -> {
                    checkoutDataUpdates.value.deliveryTimeSlot.copy(isUnavailable = true).let { timeSlot ->
                        checkoutDataUpdates.update(checkoutDataUpdates.value.copy(deliveryTimeSlot = timeSlot))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Copies six fields from each model emission into State. pickupStore is read from the
     * datasource, not the model, so a store change appears in State only on the next model
     * emission.
     */
    private fun collectChanges(flow: Flow<CheckoutModel>) {
        flow.alsoCollect(viewModelScope) { checkoutModel ->
            _stateFlow.mutate {
                copy(
                    pickupStore = pickupStoreDatasource.value,
                    pickupPerson = checkoutModel.pickupPerson,
                    deliveryAddress = checkoutModel.deliveryAddress,
                    deliveryLocation = checkoutModel.deliveryLocation,
                    deliveryRecipient = checkoutModel.deliveryRecipient,
                    deliveryTimeSlot = checkoutModel.deliveryTimeSlot
                )
            }
        }
    }

    /**
     * The link text is a fixed string, not a resource.
     */
    fun logAnalyticsForHelpIconTap() {
        uiAnalytics.logEvent(
            R.string.analytics_event_interaction,
            mapOf(
                R.string.analytics_event_interaction_type to getString(R.string.analytics_event_help_tips),
                R.string.analytics_interaction_type_link_text to "Pickup Date"
            )
        )
    }

    /**
     * Launches its own coroutine, so the caller does not wait for the availability answer.
     */
    private fun checkForScheduledDeliveryAvailability() {
        viewModelScope.launch {
            val isAvailable = scheduleDeliveryAvailabilityProvider.checkAvailability()
            _stateFlow.mutate { copy(isScheduleDeliveryAvailable = isAvailable) }
        }
    }

    /**
     * Sets up the step when the screen opens. The vinyl status is posted and validated first with
     * the parameter, because State.isVinylSafe is written only at the end of the coroutine below.
     * Inside it, the availability check runs without waiting, while the range check is awaited
     * before the model is filled.
     */
    fun loadDefaults(isVinylSafe: Boolean) {
        updateAgreeAndPayStatus(isVinylSafe)
        viewModelScope.launch {
            checkForScheduledDeliveryAvailability()
            addressValidationCheck()
            val checkoutModel = checkoutDataUpdates.value
            val isPickupStoredInView = stateFlow.value.isPickup
            // A missing pickup person or recipient comes from its provider, and the store number
            // is empty when no store is set.
            checkoutDataUpdates.update(
                checkoutModel.copy(
                    isDelivery = !isPickupStoredInView,
                    pickupPerson = checkoutModel.pickupPerson ?: pickupPersonProvider(),
                    selectedStoreNumber = pickupStoreDatasource.value?.storenum ?: "",
                    deliveryRecipient = checkoutModel.deliveryRecipient
                        ?: deliveryRecipientProvider(),
                    deliveryAddress = when {
                        (checkoutModel.deliveryAddress != null || checkoutModel.deliveryLocation != null) -> {
                            // Example: location set and schedule delivery unavailable gives
                            // deliveryAddressProvider(). A location with delivery available, or an
                            // address with no location, keeps the stored address. Neither set also
                            // falls to the provider value below.
                            when {
                                !scheduleDeliveryAvailabilityProvider.isAvailable() && checkoutModel.deliveryLocation != null -> deliveryAddressProvider()
                                else -> checkoutModel.deliveryAddress
                            }

                        }
                        else -> deliveryAddressProvider()
                    },
                    deliveryLocation = checkoutModel.deliveryLocation,
                    deliveryTimeSlot = checkoutModel.deliveryTimeSlot
                )
            )

            // isVinylSafe stored here is the value setupFieldListeners passes to later
            // validations.
            _stateFlow.update { currentState ->
                currentState.copy(
                    isPickup = isPickupStoredInView,
                    isVinylSafe = isVinylSafe
                )
            }
        }
    }


    private fun updateAgreeAndPayStatus(isVinylSafe: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            // The vinyl option event is posted before validation runs.
            loadVinylSafeForAgreeAndPay(isVinylSafe)
            validateAndUpdateFields(isVinylSafe)
        }
    }

    private suspend fun loadVinylSafeForAgreeAndPay(isVinylSafe: Boolean) {
        EventBus.post(CheckoutEvent.SelectVinylSafeOptionEvent(getVinylSafeChoiceModel(isVinylSafe)))
    }

    /**
     * Vinyl safe with the YES resource text gives Selected("yes"). Vinyl safe with any other
     * non-empty text gives Selected("no"), and with an empty choice it gives NotSelected. Not
     * vinyl safe gives OptionNotAvailable whatever the choice.
     */
    private fun getVinylSafeChoiceModel(isVinylSafe: Boolean) = when {
        isVinylSafe && stateFlow.value.vinylChoice != "" -> VinylSafeOptionModel.Selected(
            if (stateFlow.value.vinylChoice == getString(PaintingExteriorVinylOption.YES.resourceString)) "yes" else "no"
        )
        isVinylSafe -> VinylSafeOptionModel.NotSelected
        else -> VinylSafeOptionModel.OptionNotAvailable
    }

    private suspend fun displayFulfillmentOptionButtons() {
        val pickupStore = pickupStoreDatasource.value
        // The weight is read before the feature and store checks, so the provider is called even
        // when they end the method early.
        val orderWeight = orderWeightProvider().toDouble()

        // The delivery option feature turned off, or a store without delivery, hides the buttons
        // and skips the weight check. A null store falls through to the weight check.
        if (!deliveryOptionFeature.isEnabled || (pickupStore != null && !pickupStore.hasStoreDelivery)) {
            _stateFlow.update {
                it.copy(
                    isScheduleDeliveryAvailable = false,
                    showFulfillmentOptionsButtons = false
                )
            }
            return
        }

        updateByOrderWeight(orderWeight)
    }

    /**
     * Worked cases: 5.0 hides the buttons and marks scheduling unavailable, and 500.0 shows them.
     * Exactly 10.0 or 10000.0 passes neither strict test and falls to the last branch, which hides
     * the buttons but leaves isScheduleDeliveryAvailable unchanged. NaN fails every comparison and
     * lands there too.
     */
    private fun updateByOrderWeight(orderWeight: Double) {
        when {
            (orderWeight < 10.0 || orderWeight > 10000.0) -> {
                _stateFlow.update {
                    it.copy(
                        isScheduleDeliveryAvailable = false,
                        showFulfillmentOptionsButtons = false
                    )
                }
            }

            (10.0 < orderWeight && orderWeight < 10000.0) -> {
                _stateFlow.update {
                    it.copy(showFulfillmentOptionsButtons = true)
                }
            }

            else -> {
                _stateFlow.update {
                    it.copy(showFulfillmentOptionsButtons = false)
                }
            }
        }
    }

    /**
     * State.isPickup changes at once so the screen switches before the coroutine in toggleIsPickup
     * resets time slot and date.
     */
    fun onContinueToRequestDeliveryClicked() {
        _stateFlow.mutate { copy(isPickup = false) }

        checkoutDataUpdates.update(
            checkoutDataUpdates.value.copy(
                isDelivery = true,
            )
        )

        toggleIsPickup(false)
    }

    /**
     * Switches mode and clears the chosen slot and date in both the model and State.
     * showFulfillmentOptionsButtons is set here from the feature flag alone, without the store and
     * weight checks made at construction.
     */
    fun toggleIsPickup(isPickup: Boolean) {

        val isDelivery = !isPickup
        viewModelScope.launch {
            // reset time-slot and date when requesting or cancelling delivery
            val checkoutModel = checkoutDataUpdates.value.copy(
                isDelivery = isDelivery,
                state = CheckoutState.Idle,
                deliveryTimeSlot = TimeSlotModel(),
                deliveryDate = null
            )
            checkoutDataUpdates.update(checkoutModel)

            _stateFlow.update { it ->
                it.copy(
                    isPickup = isPickup,
                    showFulfillmentOptionsButtons = deliveryOptionFeature.isEnabled,
                    deliveryDate = DeliveryDateModel(),
                    isTimeSlotError = false,
                    isWaitingRangeCheck = false
                )
            }

            _stateFlow.update {
                it.copy(isPickup = isPickup)
            }

            // Only a switch to delivery starts a range check; switching to pickup leaves
            // isDeliveryAddressOutOfRange as it was.
            if (isDelivery) {
                addressValidationCheck()
            }
        }
    }

    /**
     * Raises the loading flag around the range check. Whether the address-not-found dialog may
     * show is read from State before the call.
     */
    private suspend fun addressValidationCheck() {
        updateRangeCheckLoadingStatus(true)
        val showDialog = _stateFlow.value.showAddressNotFoundDialogEnabled
        outOfRangeUsecase.checkRangeIfNeeded(showDialog)
        updateRangeCheckLoadingStatus(false)
    }

    /**
     * With the time-slot feature on, an out-of-range address makes the tap do nothing; with it
     * off, the tap is handled as a time-slot error.
     */
    fun dateFieldClicked() {
        if (timeSlotFeature.isEnabled()) {
            if(!stateFlow.value.isDeliveryAddressOutOfRange){
                showDeliveryDatePicker()
            }
        } else {
            handleTimeSlotError()
        }
    }
    fun deliveryTimeSlotClicked(context: Context) {
        if(!_stateFlow.value.isDeliveryAddressOutOfRange){
            context.openCheckoutComposeView(TIME_SLOT_COMPOSE_ROUTE)
        }
    }

    fun deliveryPhoneChange(text: String) {
        // Rejects empty input and input longer than 10 characters without any change. A 10-digit
        // number is stored, an 11th character is dropped, and clearing the field keeps the last
        // stored text.
        if (text.isEmpty() || text.length > 10) return
        _stateFlow.update { currentState ->
            currentState.copy(
                deliveryPhone = currentState.deliveryPhone.copy(
                    text = text,
                    isInputChanged = true
                )
            )
        }
    }

    private fun showDeliveryDatePicker() {
        viewModelScope.launch {
            // Opens on the current date, sends a picked date to handleDateChange and sends a
            // failure to handleTimeSlotError.
            deliveryDatePicker.show(
                _stateFlow.value.deliveryDate.date,
                { handleDateChange(it) },
                { handleTimeSlotError() }
            )
        }
    }

    internal fun handleDateChange(newDate: LocalDate) {
        // The new date reaches the model through the deliveryDate collector.
        _stateFlow.mutate { copy(deliveryDate = deliveryDate.copy(date = newDate)) }
    }

    /**
     * Marks the model as delivery and flags the error in State. State.isPickup is left as it is,
     * and its collector writes only on change, so a pickup screen can pair with isDelivery true in
     * the model.
     */
    internal fun handleTimeSlotError() {
        log(FulfillmentOptionsAnalytics.AnalyticsEvent.DeliveryTimeSlotError)
        checkoutDataUpdates.update(
            checkoutDataUpdates.value.copy(
                isDelivery = true,
            )
        )
        _stateFlow.mutate { copy(isTimeSlotError = true) }

    }

    /**
     * Each edit builds a new NoteInputModel, so its emoji check runs again on the new text.
     */
    fun updateDeliveryNote(note: String) {
        _stateFlow.update { currentState ->
            currentState.copy(
                deliveryNote = currentState.deliveryNote.copy(text = note)
            )
        }
    }

    fun updatePickupNote(note: String) {
        _stateFlow.update { currentState ->
            currentState.copy(
                pickupNote = currentState.pickupNote.copy(text = note)
            )
        }
    }

    private fun log(event: FulfillmentOptionsAnalytics.AnalyticsEvent) {
        uiAnalytics.logEvent(event.eventTag, event.params)
    }

    fun handleVinylChoiceChange(paintingExteriorVinylOption: PaintingExteriorVinylOption) {
        viewModelScope.launch {
            // vinylChoiceIsError is true only when the option's resource string is blank.
            val vinylChoice = getString(paintingExteriorVinylOption.resourceString)
            val selection = when (paintingExteriorVinylOption) {
                PaintingExteriorVinylOption.YES -> VinylSafeOptionModel.Selected(yesNoAnswer = "yes")
                PaintingExteriorVinylOption.NO -> VinylSafeOptionModel.Selected(yesNoAnswer = "no")
            }

            _stateFlow.update {
                it.copy(
                    vinylChoice = vinylChoice,
                    vinylChoiceIsError = vinylChoice.isBlank()
                )
            }
            val checkoutModel = checkoutDataUpdates.value
            // The same selection goes to the model and, below, to the event bus.
            checkoutDataUpdates.update(checkoutModel.copy(vinylSafeOptionModel = selection))

            EventBus.post(
                CheckoutEvent.SelectVinylSafeOptionEvent(
                    vinylSafeOptionModel = selection
                )
            )
        }
    }

    /**
     * isAllowed is false when the text contains emojis.
     */
    data class NoteInputModel(
        val text: String = "",
    ) : MutateAllowed {
        /**
         * Computed once when the instance is built; every edit goes through copy, so each new text
         * gets its own check.
         */
        override val isAllowed: Boolean = !text.containsEmojis()
    }

    /**
     * Immutable snapshot of the screen, and every change is a copy written to _stateFlow.
     * isScheduleDeliveryAvailable stays null until an availability check or a hide branch sets it.
     */
    data class State(
        /** `true` if the pickup option is selected or `false` if delivery is chosen. */
        val isPickup: Boolean = true,
        val isEnabled: Boolean = true,
        val isScheduleDeliveryAvailable: Boolean? = null,
        val pickupStore: Store? = null,
        val pickupPerson: PersonModel? = null,
        val pickupDate: Pair<PickUpDateType, LocalDate> = defaultDatePair(),
        val pickupNote: NoteInputModel = NoteInputModel(),
        val deliveryAddress: AddressModel? = null,
        val isDeliveryAddressValid: Boolean = true,
        val isDeliveryAddressOutOfRange: Boolean = false,
        val deliveryLocation: Location? = null,
        val deliveryNote: NoteInputModel = NoteInputModel(),
        val deliveryRecipient: PersonModel? = null,
        val deliveryPhone: DeliveryPhoneModel = DeliveryPhoneModel(),
        val showFulfillmentOptionsButtons: Boolean = false,
        val showAddressNotFoundDialogEnabled: Boolean = true,
        val deliveryTimeSlot: TimeSlotModel = TimeSlotModel(),
        val deliveryDate: DeliveryDateModel = DeliveryDateModel(),
        val isSmsOptIn: Boolean = false,
        val isVinylSafe: Boolean= false,
        val vinylChoice: String = "",
        val vinylChoiceIsError: Boolean = false,
        val areFieldsComplete: Boolean = false,
        val isTimeSlotError: Boolean = false,
        val isWaitingRangeCheck: Boolean = false
    ) : MutateAllowed {
        /**
         * Computed from the phone model and both notes. Any one of them being disallowed makes the
         * whole State disallowed.
         */
        override val isAllowed: Boolean = deliveryPhone.isAllowed
                && pickupNote.isAllowed
                && deliveryNote.isAllowed
    }

}
