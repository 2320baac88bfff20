/*
 * Builds checkout view models by hand against a LocalBackend. submitViewModel combines the real
 * submit request, validator and availability provider with fakes for navigation, analytics and the
 * account look-up. View models start screens through the ActivityRegistry. hostScreen registers a
 * plain Activity there, so the intents they start can be read from its shadow. Every view model
 * goes into one ViewModelStore, which is cleared after each test. awaitMain pumps the main looper
 * until their state settles. The forms are driven by writing input texts straight into their state
 * flows.
 */
package com.evdarex.pro.checkout

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.evdarex.base.navigate.ActivityRegistry
import com.evdarex.base.navigate.NavigateToDialer
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.baseOrder.domain.VinylSafeOptionModel
import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import com.evdarex.dictionary.BackendUrl
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.domain.CheckoutState
import com.evdarex.pro.checkout.domain.CheckoutValidator
import com.evdarex.pro.checkout.domain.DefaultCheckoutModelUpdates
import com.evdarex.pro.checkout.domain.NavigateToCheckoutView
import com.evdarex.pro.checkout.domain.PaymentMethodsProvider
import com.evdarex.pro.checkout.domain.UseNewCardUsecase
import com.evdarex.pro.checkout.domain.ScheduledDeliveryStoreProvider
import com.evdarex.pro.checkout.domain.StoreAddressModel
import com.evdarex.pro.checkout.domain.UpdateDefaultDeliveryAddressUsecase
import com.evdarex.pro.checkout.domain.scheduledelivery.GetDeliveryTimeSlotDateRangeUsecase
import com.evdarex.pro.checkout.domain.scheduledelivery.GetTimeSlotsOnDeliveryDateUsecase
import com.evdarex.pro.checkout.domain.scheduledelivery.repository.TimeSlotRepository
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.checkout.network.SubmitOrderRequest
import com.evdarex.pro.checkout.network.SubmitTimeSlotRequest
import com.evdarex.pro.checkout.network.TimeSlotFeature
import com.evdarex.pro.checkout.network.UniqueNameGenerator
import com.evdarex.pro.checkout.network.ValidAddressIdProvider
import com.evdarex.pro.checkout.network.ValidPersonIdProvider
import com.evdarex.pro.checkout.network.model.factory.SubmitOrderBodyFactory
import com.evdarex.pro.checkout.network.model.factory.SubmitOrderPaymentBodyFactory
import com.evdarex.pro.checkout.presentation.CheckoutValidationUtil
import com.evdarex.pro.checkout.presentation.ReviewPromptUseCase
import com.evdarex.pro.checkout.presentation.ScheduledDeliveryOptionFeature
import com.evdarex.pro.checkout.presentation.SubmitOrderViewModel
import com.evdarex.pro.checkout.presentation.address.AddDeliveryAddressViewModel
import com.evdarex.pro.checkout.presentation.address.AddressSearchResult
import com.evdarex.pro.checkout.presentation.payment.AddCardDetails
import com.evdarex.pro.checkout.presentation.payment.AddPaymentMethodViewModel
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag
import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider
import com.evdarex.pro.checkout.presentation.payment.BillingAddressViewModel
import com.evdarex.pro.checkout.presentation.payment.EvdarexCreditDetails
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodProvider
import com.evdarex.pro.checkout.scheduledelivery.CheckItemAvailabilityUsecaseImpl
import com.evdarex.pro.checkout.scheduledelivery.DeliveryTimeSlotViewModel
import com.evdarex.pro.checkout.scheduledelivery.NavigateToCartView
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider
import com.evdarex.pro.network.backendRetrofit
import com.evdarex.storelocator.core.PickupStoreDatasource
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.StoreResponse
import com.evdarex.stubs.backend.LocalBackend
import com.evdarex.user.domain.GetUserAccountUseCase
import com.evdarex.user.domain.models.UserAccountsModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The checkout's rules: what it does when the order is submitted but the backend no longer takes
 * it as chosen (a delivery slot taken meanwhile, the backend's code 999; a cart the store can no
 * longer deliver), and the forms that keep Save off while a required field is empty. The view
 * models are wired as the DI graph wires them, against the local backend.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutRulesTest {

    private lateinit var backend: LocalBackend
    /**
     * Used for string look-ups.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * View models start screens through this registry; each test's host screen is registered in
     * it.
     */
    private val registry = ActivityRegistry()
    /**
     * Holds every view model a test creates, so stopBackend can clear them.
     */
    private val viewModels = ViewModelStore()
    private val harborStreet = AddressModel(addressLine1 = "1200 Harbor Street", city = "Cleveland", state = "OH", postalCode = "44114")

    @Before
    fun startBackend() {
        backend = LocalBackend.start(0)
        System.setProperty("probuyplus.backend.url", backend.baseUrl())
    }

    @After
    fun stopBackend() {
        // Cleared before the backend stops. Clearing cancels each view model's viewModelScope, so
        // no coroutine is left calling a stopped server.
        viewModels.clear()
        backend.stop()
        System.clearProperty("probuyplus.backend.url")
    }

    /**
     * A CheckoutService acting as the given user.
     */
    private fun service(user: String): CheckoutService = backendRetrofit(user).create(CheckoutService::class.java)

    private val noUiAnalytics = object : UiAnalytics {
        override fun logEvent(eventTag: String, params: Map<String, Any>) = Unit
        override fun logEvent(eventResId: Int, params: Map<Int, String>) = Unit
        override fun logEventResource(eventResId: Int, params: Map<Int, Int>) = Unit
        override fun logException(exception: Throwable) = Unit
    }

    private val noAnalytics = object : CheckoutAnalyticsUsecase {
        override fun logEvent(eventResId: Int, params: Map<Int, String>) = Unit
        override fun logEvent(eventTag: String, params: Map<String, Any>) = Unit
    }

    private val store = object : PickupStoreDatasource {
        // Store 1021 with store delivery, which is the store every delivery model here names.
        override var value: Store? = Store(StoreResponse(name = "Harbor", storenum = "1021", hasStoreDelivery = true))
    }

    private val storeAddress = object : ScheduledDeliveryStoreProvider {
        override suspend fun invoke() = StoreAddressModel(address1 = "1200 Harbor Street", city = "Cleveland", state = "OH", zipcode = "44114")
    }

    /**
     * Posts the sku and quantity to the cart of the user named in the WCToken header. A failed
     * post fails the test right here.
     */
    private fun putInCart(user: String, sku: String, quantity: Int) {
        val request = Request.Builder()
            .url(BackendUrl.get() + "mobile-api/cart/v1/@self")
            .header("WCToken", user)
            .post("""{"orderItem":[{"sku":"$sku","quantity":$quantity}]}""".toRequestBody("application/json".toMediaType()))
            .build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }

    /** A delivery to Harbor Street on the pro's charge account, everything the submit checks filled in. */
    private fun deliveryModel() = CheckoutModel(
        isDelivery = true,
        selectedStoreNumber = "1021",
        deliveryAddress = harborStreet,
        deliveryNoticeNumber = "2165550100",
        contactPhoneNumber = "2165550100",
        estimatedOrderTotal = 120.0,
        paymentModel = PaymentMethodModel(evdarexCreditDetails = EvdarexCreditDetails(accountNumber = "012345678", hasBadDebt = false)),
    )

    private fun submitViewModel(
        service: CheckoutService,
        updates: DefaultCheckoutModelUpdates,
        availability: ScheduleDeliveryAvailabilityProvider,
    ): SubmitOrderViewModel {
        // The same instance serves both the order body and the time-slot request.
        val addressIds = ValidAddressIdProvider(service, UniqueNameGenerator())
        val noAdyen = object : AdyenFeatureFlag {
            override fun isEnabled() = false
        }
        val payment = object : PaymentMethodProvider {
            // Hands back the model's own payment, and throws when the model has none.
            override suspend fun invoke() = updates.value.paymentModel!!
            override fun removeTempCard() = Unit
        }
        // Formats resource strings with their arguments for both the validator and the view model.
        val getString = com.evdarex.base.ui.GetString { id, args -> app.getString(id, *args) }
        return SubmitOrderViewModel(
            updates,
            SubmitOrderRequest(
                service,
                SubmitOrderBodyFactory(addressIds, ValidPersonIdProvider(service), SubmitOrderPaymentBodyFactory(), noAdyen, payment),
                SubmitTimeSlotRequest(updates, service, addressIds),
                object : TimeSlotFeature {
                    // Time slots are on, so the slot taken in the first test can be refused during
                    // submit.
                    override fun isEnabled() = true
                },
            ),
            object : UpdateDefaultDeliveryAddressUsecase {
                override fun invoke(address: AddressModel) = Unit
            },
            object : NavigateToCartView {
                override fun invoke() = Unit
            },
            object : NavigateToCheckoutView {
                override fun invoke() = Unit
            },
            noUiAnalytics,
            availability,
            CheckoutValidator(updates, noAnalytics, getString),
            registry,
            {},
            getString,
            paymentMethodProvider = payment,
            reviewPromptUseCase = ReviewPromptUseCase(),
            getUserAccountUseCase = object : GetUserAccountUseCase {
                // The account look-up always fails.
                override suspend fun execute(): Result<UserAccountsModel> = Result.failure(IllegalStateException("no account look-up here"))
            },
            navigateToDialer = NavigateToDialer(app),
            accountNumberProvider = { "012345678" },
            submitOrderPaymentBodyFactory = SubmitOrderPaymentBodyFactory(),
            adyenFeature = noAdyen,
        ).also { viewModels.put("submit", it) }
    }

    /**
     * Checks the cart against store 1021 through the backend, with scheduled delivery switched on.
     */
    private fun availability(service: CheckoutService) = ScheduleDeliveryAvailabilityProvider(
        CheckItemAvailabilityUsecaseImpl(store, service),
        object : ScheduledDeliveryOptionFeature {
            override fun isEnabled() = true
        },
    )

    /** Runs the main looper (viewModelScope) in steps until [done] holds or 20 s pass. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Fails with "timed out" if done still does not hold after 20 s.
        assertTrue("timed out", done())
    }

    /**
     * A plain, started activity registered with the registry, so intents the view models launch
     * are recorded on it.
     */
    private fun hostScreen(): Activity =
        Robolectric.buildActivity(Activity::class.java).setup().get().also { registry.register(it) }

    /** The slots the time-slot screen offers [user] on the first delivery day, as it maps them. */
    private fun offeredSlots(service: CheckoutService, updates: DefaultCheckoutModelUpdates): List<TimeSlotModel> {
        val firstDay = runBlocking {
            // The first day of the backend's delivery date range.
            GetDeliveryTimeSlotDateRangeUsecase(TimeSlotRepository(service), service, updates, storeAddress).execute().getOrThrow().first
        }
        // Stored before the view model is built, so the slots it loads are for that day.
        updates.update(updates.value.copy(deliveryDate = firstDay))
        val slots = DeliveryTimeSlotViewModel(
            updates,
            GetTimeSlotsOnDeliveryDateUsecase(TimeSlotRepository(service), service, updates, storeAddress),
            { id, _ -> app.getString(id) },
        ).also { viewModels.put("slots", it) }
        // Waits for the backend's slots to arrive.
        awaitMain { slots.stateFlow.value.timeSlotModels.isNotEmpty() }
        return slots.stateFlow.value.timeSlotModels
    }

    @Test
    fun `a slot another order took meanwhile is refused with code 999 and the checkout asks for another time`() {
        // Registered before the submit, so the dialog intent can be read from it afterwards.
        val screen = hostScreen()
        putInCart("pat.pro@example.com", "T800-3", 2)
        putInCart("lee.crew@example.com", "T800-3", 1)
        val pat = service("pat.pro@example.com")
        val updates = DefaultCheckoutModelUpdates(deliveryModel())
        val slot = offeredSlots(pat, updates).first().copy(isRequired = true)
        updates.update(updates.value.copy(deliveryTimeSlot = slot))

        // Another pro's order books the same slot first, through the same request the app sends.
        val lee = service("lee.crew@example.com")
        val leesUpdates = DefaultCheckoutModelUpdates(deliveryModel().copy(deliveryTimeSlot = slot))
        runBlocking { SubmitTimeSlotRequest(leesUpdates, lee, ValidAddressIdProvider(lee, UniqueNameGenerator()))(true) }

        val viewModel = submitViewModel(pat, updates, availability(pat))
        viewModel.onSubmitClick()
        // The submit ends in the InvalidTimeSlot state once the backend refuses the already-booked
        // slot.
        awaitMain { updates.value.state == CheckoutState.InvalidTimeSlot }

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(CheckoutHostActivity::class.java.name, opened.component?.className)
        // The view model opens the host with the route of the select-another-time dialog.
        assertEquals("selectAnotherTimeDialog", opened.getStringExtra("route"))
        // The slot is marked taken: the order cannot go out until another one is picked.
        assertTrue(updates.value.deliveryTimeSlot.isUnavailable)
        // The slot's footer now shows the not-available message.
        assertEquals(R.string.time_slot_not_available, updates.value.deliveryTimeSlot.footerMessageId)
        // While its slot is unavailable, the whole model is invalid.
        assertTrue(!updates.value.isValid)
    }

    @Test
    fun `a cart the store can no longer deliver opens the options-changed dialog instead of submitting`() {
        val screen = hostScreen()
        putInCart("pat.pro@example.com", "T800-3", 2)
        val pat = service("pat.pro@example.com")
        val updates = DefaultCheckoutModelUpdates(deliveryModel())
        // The same provider instance is asked before the cart grows and again during submit.
        val availability = availability(pat)
        // Scheduled delivery was offered for the cart as it was.
        assertTrue(runBlocking { availability.checkAvailability() })

        // The cart then grows past what the store holds and can carry.
        putInCart("pat.pro@example.com", "T800-3", 400)
        val viewModel = submitViewModel(pat, updates, availability)
        viewModel.onSubmitClick()
        // The submit ends in InvalidFulfillmentOption instead of placing the order.
        awaitMain { updates.value.state == CheckoutState.InvalidFulfillmentOption }

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(CheckoutHostActivity::class.java.name, opened.component?.className)
        // The route of the options-changed dialog.
        assertEquals("fulfillmentOptionsChanged", opened.getStringExtra("route"))
    }

    @Test
    fun `a submit that validation refuses takes the progress indicator down again`() {
        val pat = service("pat.pro@example.com")
        // No contact number: validation refuses the order before anything is sent.
        val updates = DefaultCheckoutModelUpdates(deliveryModel().copy(contactPhoneNumber = ""))
        val viewModel = submitViewModel(pat, updates, availability(pat))
        viewModel.onSubmitClick()
        // A refusal by validation shows as an error state.
        awaitMain { viewModel.stateFlow.value.isError }
        // The progress indicator raised for the submit is off again.
        assertFalse(viewModel.stateFlow.value.indicateProgress)
    }

    @Test
    fun `an order a coupon pays in full passes validation without a payment method`() {
        // A zero total, with payment not required and no payment model at all.
        val order = deliveryModel().copy(coupon = "FREEPAINT", estimatedOrderTotal = 0.0, isPaymentRequired = false, paymentModel = null)
        val getString = com.evdarex.base.ui.GetString { id, args -> app.getString(id, *args) }
        assertTrue(CheckoutValidator(DefaultCheckoutModelUpdates(order), noAnalytics, getString).isValidated())
        // The plain rule check accepts the order too, with no vinyl-safe choice offered.
        assertTrue(CheckoutValidationUtil.validateCheckout(order, VinylSafeOptionModel.OptionNotAvailable))
    }

    @Test
    fun `a delivery address the server refuses for another reason than a bad request can be saved again`() {
        // Signed out: the backend answers 401.
        val delivery = AddDeliveryAddressViewModel(
            backendRetrofit(null).create(CheckoutService::class.java),
            DefaultCheckoutModelUpdates(deliveryModel()), noAnalytics, AddressSearchResult(),
        ).also { viewModels.put("delivery", it) }
        val texts = listOf("Shop", "1200 Harbor Street", "", "Cleveland", "OH", "44114")
        // Every input is marked as changed, as if the user had typed it.
        delivery.uiModelFlow.value = delivery.uiModelFlow.value.let { model ->
            model.copy(inputs = model.inputs.mapIndexed { i, input -> input.copy(text = texts[i], isInputChanged = true) })
        }
        delivery.trySaveAddress()
        awaitMain { !delivery.uiModelFlow.value.isInProgress }
        // The 401 ends in FAILURE with progress cleared, so the user can press save again.
        assertEquals(AddDeliveryAddressViewModel.SaveStatus.FAILURE, delivery.uiModelFlow.value.saveStatus)
    }

    @Test
    fun `the delivery address, billing address and card forms keep Save off while a required field is empty or wrong`() {
        val updates = DefaultCheckoutModelUpdates(deliveryModel())
        val delivery = AddDeliveryAddressViewModel(service("pat.pro@example.com"), updates, noAnalytics, AddressSearchResult())
            .also { viewModels.put("delivery", it) }
        // mapIndexed reads texts[i] for every input, so each call must pass at least as many texts
        // as the form has inputs.
        fun typeDelivery(vararg texts: String) {
            delivery.uiModelFlow.value = delivery.uiModelFlow.value.let { model ->
                model.copy(inputs = model.inputs.mapIndexed { i, input -> input.copy(text = texts[i], isInputChanged = true) })
            }
        }
        // Name, line 1, line 2 (optional), city, state, zip: the city is left empty.
        typeDelivery("Shop", "1200 Harbor Street", "", "", "OH", "44114")
        assertFalse(delivery.uiModelFlow.value.isValid)
        // inputs[3], the city, shows the required-field message.
        assertEquals(R.string.required_error_message, delivery.uiModelFlow.value.inputs[3].footerId)
        // A four-digit zip keeps the form invalid.
        typeDelivery("Shop", "1200 Harbor Street", "", "Cleveland", "OH", "4411")
        assertFalse(delivery.uiModelFlow.value.isValid)
        typeDelivery("Shop", "1200 Harbor Street", "", "Cleveland", "OH", "44114")
        assertTrue(delivery.uiModelFlow.value.isValid)

        // The card form and the billing form share one billing provider. Saving the billing form
        // is what lets the card form's button turn on.
        val billing = BillingAddressProvider()
        val addCard = AddPaymentMethodViewModel(
            noAnalytics,
            object : PaymentMethodsProvider {
                override suspend fun invoke() = emptyList<PaymentMethodModel>()
            },
            object : UseNewCardUsecase {
                override suspend fun invoke(details: AddCardDetails) = Unit
            },
            object : NavigateToCheckoutView {
                override fun invoke() = Unit
            },
            billing,
        ).also { viewModels.put("card", it) }
        fun typeCard(vararg texts: String) {
            addCard.stateFlow.value = addCard.stateFlow.value.let { state ->
                state.copy(inputs = state.inputs.mapIndexed { i, input -> input.copy(text = texts[i], isInputChanged = true) })
            }
        }
        // Number, holder, month, year, security code.
        typeCard("4111111111111111", "Dana", "12", "2030", "")
        // The card form's validity is awaited on the main looper rather than read at once.
        awaitMain { !addCard.stateFlow.value.isValid }
        val inputs = addCard.stateFlow.value.inputs
        // The holder "Dana" and the empty security code each get their own footer.
        assertEquals(R.string.error_card_name, inputs[1].footerId)
        assertEquals(R.string.error_security_code, inputs[4].footerId)
        // This number is refused with the Discover message and keeps the form invalid.
        typeCard("6011111111111117", "Dana Painter", "12", "2030", "123")
        assertFalse(addCard.stateFlow.value.isValid)
        assertEquals(R.string.discover_error_message, addCard.stateFlow.value.inputs[0].footerId)

        // A valid card still waits for a billing address; the billing form without its city
        // cannot be saved.
        typeCard("4111111111111111", "Dana Painter", "12", "2030", "123")
        assertTrue(addCard.stateFlow.value.isValid)
        val billingForm = BillingAddressViewModel(billing, noAnalytics)
        fun typeBilling(vararg texts: String) {
            billingForm.uiFlow.value = billingForm.uiFlow.value.let { state ->
                state.copy(inputs = state.inputs.mapIndexed { i, input -> input.copy(text = texts[i], isInputChanged = true) })
            }
        }
        typeBilling("1200 Harbor Street", "", "", "OH", "44114")
        assertFalse(billingForm.uiFlow.value.isValid)
        // The card button stays off while the billing form is invalid.
        assertFalse(addCard.stateFlow.value.isButtonEnabled)
        typeBilling("1200 Harbor Street", "", "Cleveland", "OH", "44114")
        assertTrue(billingForm.uiFlow.value.isValid)
        billingForm.onSave()
        // After onSave, the card form's button turns on once the main looper has run.
        awaitMain { addCard.stateFlow.value.isButtonEnabled }
    }
}
