/*
 * Drives four checkout view models in a Robolectric JVM. Each test builds one view model with real
 * or hand-written collaborators, fills its form state by writing the exposed state flow directly,
 * calls the action a screen would call, then pumps the main looper with awaitMain until the
 * expected effect shows up. Every test makes its own DefaultCheckoutModelUpdates, so no checkout
 * state crosses tests. startBackend points the backend URL property at a fresh LocalBackend before
 * each test and stopBackend clears it afterwards. The address and card tests replace their network
 * collaborators with objects returning fixed data.
 */
package com.evdarex.pro.checkout

import com.evdarex.pro.network.backendRetrofit
import org.junit.Assert.assertFalse
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import com.evdarex.pro.checkout.presentation.payment.BillingAddressViewModel
import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider
import com.evdarex.pro.checkout.presentation.payment.AddPaymentMethodViewModel
import com.evdarex.pro.checkout.presentation.payment.AddCardDetails
import com.evdarex.pro.checkout.domain.UseNewCardUsecase
import com.evdarex.pro.checkout.domain.PaymentMethodsProvider
import com.evdarex.pro.checkout.domain.NavigateToCheckoutView
import android.os.Looper
import com.evdarex.base.ui.Fetch
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.baseOrder.domain.PickUpDateType
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.domain.DefaultCheckoutModelUpdates
import com.evdarex.pro.checkout.domain.SavePickupPersonUsecase
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.checkout.network.ValidPersonIdProvider
import com.evdarex.pro.checkout.presentation.address.AddressSearchResult
import com.evdarex.pro.checkout.presentation.address.AddressSearchViewModel
import com.evdarex.pro.checkout.presentation.pickupdate.EditPickupDateViewModel
import com.evdarex.pro.checkout.presentation.pickupperson.AddPickupPersonViewModel
import com.evdarex.pro.data.address.entity.Address
import com.evdarex.pro.data.address.entity.AddressBody
import com.evdarex.pro.data.address.repository.AddressBodyRepository
import com.evdarex.pro.data.address.repository.AddressRepository
import com.evdarex.pro.data.address.service.AddressService
import com.evdarex.stubs.backend.LocalBackend
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The checkout screens' view models as the host's screens drive them, against the local backend.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelsTest {

    /**
     * Assigned anew in startBackend, so each test talks to its own backend instance.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun startBackend() {
        backend = LocalBackend.start(0)
        // Set only after the backend has started, so the property holds this run's baseUrl before
        // any test body builds its Retrofit.
        System.setProperty("probuyplus.backend.url", backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Clearing after the stop leaves no URL from this run for later tests in the same JVM.
        System.clearProperty("probuyplus.backend.url")
    }

    /**
     * The user name is passed straight through to backendRetrofit; only the pickup-person test
     * uses this helper.
     */
    private fun retrofit(user: String): Retrofit = backendRetrofit(user)

    /**
     * Both overloads do nothing, so the view models can log freely and the tests assert only on
     * state.
     */
    private val noAnalytics = object : CheckoutAnalyticsUsecase {
        override fun logEvent(eventResId: Int, params: Map<Int, String>) = Unit
        override fun logEvent(eventTag: String, params: Map<String, Any>) = Unit
    }

    /**
     * Runs the main looper (where viewModelScope resumes), moving its clock on for delays, until
     * [done] holds or 20 s pass.
     */
    private fun awaitMain(done: () -> Boolean) {
        // The deadline is wall-clock time, 20 000 ms from the call.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass moves the main looper's clock on by 50 ms and runs whatever falls due in
            // that window, so a 300 ms delay in a view model completes after about six passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real sleep gives work on other threads, such as HTTP calls to the local backend,
            // time to finish before done is checked again.
            Thread.sleep(20)
        }
        // Checked again after the loop, so a timeout fails here with "timed out" rather than in a
        // later assertion reading stale state.
        assertTrue("timed out", done())
    }

    @Test
    fun `a new pickup person is saved as a cart contact and becomes the order's pickup person`() {
        // The same service is used again at the end of the test to read the saved contacts back.
        val service = retrofit("pat.pro@example.com").create(CheckoutService::class.java)
        val updates = DefaultCheckoutModelUpdates(CheckoutModel())
        // The app binds SavePickupPersonUsecase to its pickup-contact repository; here the checkout's
        // own contact look-up saves the person on the same endpoint.
        val save = object : SavePickupPersonUsecase {
            // The id is whatever ValidPersonIdProvider returns for this person; copy keeps the
            // entered names, email and phone.
            override suspend fun invoke(personModel: PersonModel) =
                personModel.copy(id = ValidPersonIdProvider(service)(personModel))
        }
        // The two-argument lambda returns its first argument as text and ignores the second.
        val viewModel = AddPickupPersonViewModel(updates, save, { id, _ -> id.toString() }, analyticsUsecase = noAnalytics)

        // Texts are matched to inputs by index, so their order must follow the view model's
        // inputs; a fifth input would make texts[i] throw IndexOutOfBoundsException.
        val texts = listOf("Dana", "Painter", "dana@example.com", "2165550142")
        // Writing the flow's value directly takes the place of typing; isValid is then checked on
        // that new value before saving.
        viewModel.uiModelFlow.value = viewModel.uiModelFlow.value.let { model ->
            model.copy(inputs = model.inputs.mapIndexed { i, input -> input.copy(text = texts[i]) })
        }
        assertTrue(viewModel.uiModelFlow.value.isValid)
        // The effect of save is read only after awaitMain has run the main looper.
        viewModel.save()

        // Waits until the view model has put a pickup person on the shared checkout model.
        awaitMain { updates.value.pickupPerson != null }
        val person = updates.value.pickupPerson!!
        assertEquals("Dana" to "Painter", person.firstName to person.lastName)
        // The view model's own state carries the same id that went into the checkout model.
        assertEquals(person.id, viewModel.uiModelFlow.value.personId)
        // runBlocking calls the suspend endpoint directly; single fails if no contact, or more
        // than one, has this phone number.
        val contacts = runBlocking { service.getContacts() }.pickupPersons
        assertEquals(person.id, contacts.single { it.mobilePhone == "2165550142" }.savedContactId)
    }

    @Test
    fun `a specific pickup date is written to the checkout model only when confirmed`() {
        // No backend is used here; updates starts from a default CheckoutModel.
        val updates = DefaultCheckoutModelUpdates(CheckoutModel())
        val viewModel = EditPickupDateViewModel(updates, noAnalytics)
        // Three days ahead, so the chosen date is never today.
        val day = LocalDate.now().plusDays(3)

        viewModel.updatePickUpDateType(PickUpDateType.SPECIFIC_DATE)
        viewModel.updatePickUpDate(day)
        assertTrue(viewModel.stateFlow.value.dates.isNotEmpty())
        // Choosing the type and date changes only the view model's state; the checkout model still
        // holds ASAP.
        assertEquals(PickUpDateType.ASAP, updates.value.pickupDate.first)

        // updateSelection is the confirming step that copies the type and date into updates as one
        // pair.
        viewModel.updateSelection()
        assertEquals(PickUpDateType.SPECIFIC_DATE to day, updates.value.pickupDate)
    }

    @Test
    fun `an address search result is picked and handed on with its coordinates`() {
        // Stands in for the Places SDK look-up (Google, not served here).
        val places = AddressService(
            object : AddressBodyRepository {
                // Every query returns the same single result with id "harbor", whatever the text.
                override suspend fun getByQuery(queryText: String) =
                    listOf(AddressBody(Address.Id("harbor"), "1200 Harbor Street, Cleveland, OH"))
            },
            object : AddressRepository {
                // The look-up builds an address around whatever id it is given; these coordinates
                // are the ones asserted at the end.
                override suspend fun getById(id: Address.Id) = Address(
                    addressId = id, addressLine1 = "1200 Harbor Street", city = "Cleveland", state = "OH",
                    postalCode = "44114", latitude = 41.504, longitude = -81.688,
                )
            },
        )
        // Shared between the view model and the test, which reads the picked address from its
        // flow.
        val selected = AddressSearchResult()
        val viewModel = AddressSearchViewModel(places, selected)

        viewModel.searchForAddress("1200 Harb")
        // Search results arrive only once the main looper has run.
        awaitMain { viewModel.searchResults.value.isNotEmpty() }
        var picked = false
        // Passes the first result's id string; picked flips only when the view model calls the
        // callback.
        viewModel.selectAddress(viewModel.searchResults.value.first().id.value) { picked = true }

        awaitMain { picked }
        // The cast throws ClassCastException if the flow holds any Fetch state other than Results.
        val address = (selected.flow.value as Fetch.Results).results
        assertEquals("1200 Harbor Street" to "44114", address.addressLine1 to address.postalCode)
        // A delta of 0.0 demands exactly the latitude the repository returned.
        assertEquals(41.504, address.latitude, 0.0)
    }

    @Test
    fun `a card with its billing address is added and handed to the tokenizer as a one-time card`() {
        // One provider is handed to both view models: the billing form writes the address into it
        // and the add-card view model reads it from there.
        val billing = BillingAddressProvider()
        // added and backToCheckout record what the fake use case and the fake navigation receive.
        var added: AddCardDetails? = null
        var backToCheckout = false
        val addCard = AddPaymentMethodViewModel(
            noAnalytics,
            object : PaymentMethodsProvider {
                // No saved payment methods are offered.
                override suspend fun invoke() = emptyList<PaymentMethodModel>()
            },
            object : UseNewCardUsecase {
                override suspend fun invoke(details: AddCardDetails) { added = details }
            },
            object : NavigateToCheckoutView {
                override fun invoke() { backToCheckout = true }
            },
            billing,
        )
        // The card form needs a billing address before it can be used.
        val cardTexts = listOf("4111111111111111", "Dana Painter", "12", "2030", "123")
        // Five texts by index: number, name, month, year and security code, in the order the
        // expected AddCardDetails shows.
        addCard.stateFlow.value = addCard.stateFlow.value.let { state ->
            state.copy(inputs = state.inputs.mapIndexed { i, input -> input.copy(text = cardTexts[i]) })
        }
        // isValid covers only the card inputs, so with no billing address yet the button stays
        // disabled.
        awaitMain { addCard.stateFlow.value.isValid }
        assertFalse(addCard.stateFlow.value.isButtonEnabled)

        val billingForm = BillingAddressViewModel(billing, noAnalytics)
        // The second field is left empty; the save below still leads to an enabled button.
        val addressTexts = listOf("1200 Harbor Street", "", "Cleveland", "OH", "44114")
        billingForm.uiFlow.value = billingForm.uiFlow.value.let { state ->
            state.copy(inputs = state.inputs.mapIndexed { i, input -> input.copy(text = addressTexts[i]) })
        }
        // onSave publishes the address through billing, and the add-card view model's state picks
        // it up on the main looper.
        billingForm.onSave()
        awaitMain { addCard.stateFlow.value.isButtonEnabled }
        assertEquals("44114", addCard.stateFlow.value.address?.postalCode)

        // The test waits on the navigation callback, then checks what the use case received.
        addCard.submitPaymentMethod()
        awaitMain { backToCheckout }
        // isTempCard = true marks the card as a one-time card.
        assertEquals(AddCardDetails("4111111111111111", "Dana Painter", "12", "2030", "123", isTempCard = true), added)
    }
}
