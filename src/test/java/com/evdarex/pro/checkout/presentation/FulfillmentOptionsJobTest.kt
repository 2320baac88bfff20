/*
 * Builds FulfillmentOptionsViewModel with the app's real collaborators for range checking, address
 * validation, item availability, out-of-range handling and the delivery date picker, all on
 * Retrofit services aimed at a fresh LocalBackend. Store, address, people and order weight come
 * from fixed providers. Every test waits for the option buttons, turns pickup off, and pumps the
 * main looper until the shared DefaultCheckoutModelUpdates shows the expected range state. For a
 * bad address, an activity registered in the shared ActivityRegistry has CheckoutHostActivity
 * started from it, and the test reads the intent's route extra. Each view model is kept in a
 * ViewModelStore so that stopBackend can clear it.
 */
package com.evdarex.pro.checkout.presentation

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.evdarex.base.compose.Message
import com.evdarex.base.navigate.ActivityRegistry
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.domain.CheckRangeResultProvider
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.domain.DefaultCheckoutModelUpdates
import com.evdarex.pro.checkout.domain.DeliveryAddressProvider
import com.evdarex.pro.checkout.domain.DeliveryLatLongProvider
import com.evdarex.pro.checkout.domain.DeliveryRecipientProvider
import com.evdarex.pro.checkout.domain.OrderWeightProvider
import com.evdarex.pro.checkout.domain.OutOfRangeUsecase
import com.evdarex.pro.checkout.domain.PickupPersonProvider
import com.evdarex.pro.checkout.domain.RangeCheckState
import com.evdarex.pro.checkout.domain.ScheduledDeliveryStoreProvider
import com.evdarex.pro.checkout.domain.StoreAddressModel
import com.evdarex.pro.checkout.domain.scheduledelivery.GetDeliveryTimeSlotDateRangeUsecase
import com.evdarex.pro.checkout.domain.scheduledelivery.repository.TimeSlotRepository
import com.evdarex.pro.checkout.network.AddressValidationService
import com.evdarex.pro.checkout.network.CheckDeliveryRangeRequest
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.checkout.network.TimeSlotFeature
import com.evdarex.pro.checkout.network.model.factory.RangeCheckRequestBodyFactory
import com.evdarex.pro.checkout.presentation.location.ValidateAddressUseCase
import com.evdarex.pro.checkout.scheduledelivery.CheckItemAvailabilityUsecaseImpl
import com.evdarex.pro.checkout.scheduledelivery.DeliveryDatePicker
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider
import com.evdarex.pro.data.address.google.GooglePlacesClient
import com.evdarex.pro.data.address.google.GoogleRequestBuilder
import com.evdarex.pro.data.address.google.PlacesClientProvider
import com.evdarex.pro.data.address.google.mapper.GooglePlacesMapper
import com.evdarex.pro.data.address.google.repository.GoogleAddressBodyRepository
import com.evdarex.pro.data.address.google.repository.GoogleAddressRepository
import com.evdarex.pro.data.address.service.AddressService
import com.evdarex.pro.network.backendRetrofit
import com.evdarex.storelocator.core.PickupStoreDatasource
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.StoreResponse
import com.evdarex.stubs.backend.LocalBackend
import java.time.Duration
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
 * Choosing pickup or delivery on the checkout's fulfilment section, with the delivery address
 * range-checked by the backend.
 */
@RunWith(RobolectricTestRunner::class)
class FulfillmentOptionsJobTest {

    /**
     * Assigned anew in startBackend for each test.
     */
    private lateinit var backend: LocalBackend
    /**
     * The default delivery address and the one the delivery-address provider returns; the
     * not-found test changes only its first line.
     */
    private val harborStreet = AddressModel(addressLine1 = "1200 Harbor Street", city = "Cleveland", state = "OH", postalCode = "44114")
    /**
     * Handed to OutOfRangeUsecase and DeliveryDatePicker; the dialog tests register an activity
     * here before toggling.
     */
    private val registry = ActivityRegistry()
    /**
     * Holds every view model built by the viewModel helper until stopBackend clears them.
     */
    private val viewModels = ViewModelStore()

    @Before
    fun startBackend() {
        backend = LocalBackend.start(0)
        System.setProperty("probuyplus.backend.url", backend.baseUrl())
    }

    @After
    fun stopBackend() {
        // Clearing ends the view models' coroutines, which would otherwise keep the main looper
        // busy for the tests that follow in this JVM.
        viewModels.clear()
        // Stopped only after the view models have been cleared.
        backend.stop()
        System.clearProperty("probuyplus.backend.url")
    }

    /**
     * All four methods do nothing.
     */
    private val noAnalytics = object : UiAnalytics {
        override fun logEvent(eventTag: String, params: Map<String, Any>) = Unit
        override fun logEvent(eventResId: Int, params: Map<Int, String>) = Unit
        override fun logEventResource(eventResId: Int, params: Map<Int, Int>) = Unit
        override fun logException(exception: Throwable) = Unit
    }

    /** The app's own view model, wired as the DI graph wires it; the address look-up (Places) asks the backend's places. */
    private fun viewModel(updates: DefaultCheckoutModelUpdates): FulfillmentOptionsViewModel {
        // One Retrofit serves both CheckoutService and AddressValidationService.
        val retrofit = backendRetrofit("pat.pro@example.com")
        val service = retrofit.create(CheckoutService::class.java)
        val client = GooglePlacesClient(PlacesClientProvider(ApplicationProvider.getApplicationContext()), GoogleRequestBuilder())
        val places = AddressService(GoogleAddressBodyRepository(client), GoogleAddressRepository(client, GooglePlacesMapper()))
        // Store 1021 with hasStoreDelivery true; the same object goes to the view model and to the
        // item-availability check.
        val store = object : PickupStoreDatasource {
            override var value: Store? = Store(StoreResponse(name = "Harbor", storenum = "1021", hasStoreDelivery = true))
        }
        // Shared by the range check and by its request-body factory, so both resolve coordinates
        // through the same address look-up.
        val latLng = DeliveryLatLongProvider(places)
        // Combines the checkout model, coordinates, address validation and the backend's range
        // request; the tests read its outcome from updates.rangeState.
        val rangeCheck = CheckRangeResultProvider(
            updates,
            latLng,
            ValidateAddressUseCase(retrofit.create(AddressValidationService::class.java), ApplicationProvider.getApplicationContext()),
            CheckDeliveryRangeRequest(RangeCheckRequestBodyFactory(latLng, updates), service, updates),
        )
        // A fixed store address for the delivery date-range use case.
        val storeAddress = object : ScheduledDeliveryStoreProvider {
            override suspend fun invoke() = StoreAddressModel(address1 = "1200 Harbor Street", city = "Cleveland", state = "OH", zipcode = "44114")
        }
        // The feature objects all return enabled, so delivery options, scheduled delivery and time
        // slots are all on; the view model is stored under one key, so a second build in the same
        // test would replace and clear the first.
        return FulfillmentOptionsViewModel(
            store,
            updates,
            object : DeliveryAddressProvider { override suspend fun invoke() = harborStreet },
            object : DeliveryRecipientProvider { override suspend fun invoke() = PersonModel(firstName = "Pat", lastName = "Pro") },
            object : PickupPersonProvider { override suspend fun invoke() = PersonModel(firstName = "Pat", lastName = "Pro") },
            noAnalytics,
            { id, _ -> id.toString() },
            object : DeliveryOptionFeature { override val isEnabled = true },
            FulfillmentOptionStateFactory(),
            ScheduleDeliveryAvailabilityProvider(
                CheckItemAvailabilityUsecaseImpl(store, service),
                object : ScheduledDeliveryOptionFeature { override fun isEnabled() = true },
            ),
            OutOfRangeUsecase(updates, registry, noAnalytics, rangeCheck),
            DeliveryDatePicker(registry, GetDeliveryTimeSlotDateRangeUsecase(TimeSlotRepository(service), service, updates, storeAddress), Message.FlowProvider()),
            object : OrderWeightProvider { override suspend fun invoke() = "120" },
            object : TimeSlotFeature { override fun isEnabled() = true },
        ).also { viewModels.put("fulfillment", it) }
    }

    /** Runs the main looper (viewModelScope) in steps until [done] holds or 20 s pass. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // The same stepping as in the other test class: 50 ms of looper time per pass, plus a
            // 20 ms real sleep for the backend's threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // A last check after the loop, so a timeout fails here with "timed out".
        assertTrue("timed out", done())
    }

    @Test
    fun `delivery and pickup are offered for a delivering store, and the choice goes to the order`() {
        val updates = DefaultCheckoutModelUpdates(CheckoutModel(selectedStoreNumber = "1021", deliveryAddress = harborStreet))
        val viewModel = viewModel(updates)
        // The test waits until the state shows the option buttons before toggling.
        awaitMain { viewModel.stateFlow.value.showFulfillmentOptionsButtons }

        // Turning pickup off chooses delivery; the range check must then come back InRange for
        // 1200 Harbor Street from store 1021.
        viewModel.toggleIsPickup(false)
        awaitMain { updates.value.isDelivery && updates.value.rangeState == RangeCheckState.InRange }
        // The view model's own state follows the choice written to the checkout model.
        assertFalse(viewModel.stateFlow.value.isPickup)

        // Back to pickup; only isDelivery is awaited, not any range state.
        viewModel.toggleIsPickup(true)
        awaitMain { !updates.value.isDelivery }
        assertTrue(viewModel.stateFlow.value.isPickup)
    }

    @Test
    fun `a delivery address the validation service cannot find opens the address-not-found dialog in the checkout host`() {
        // A Robolectric activity that has been set up, so its shadow records every activity
        // started from it.
        val screen: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Registered before toggling, so the registry has an activity to start the dialog from.
        registry.register(screen)
        // Only the street line differs from harborStreet, and the local validation service cannot
        // find that street.
        val nowhere = harborStreet.copy(addressLine1 = "77 Nowhere Road")
        val updates = DefaultCheckoutModelUpdates(CheckoutModel(selectedStoreNumber = "1021", deliveryAddress = nowhere))
        val viewModel = viewModel(updates)
        awaitMain { viewModel.stateFlow.value.showFulfillmentOptionsButtons }

        viewModel.toggleIsPickup(false)
        awaitMain { updates.value.rangeState == RangeCheckState.AddressNotFound }

        // Takes the next intent that was started from the registered activity.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals("com.evdarex.pro.checkout.CheckoutHostActivity", opened.component?.className)
        // The route extra selects which dialog the host shows.
        assertEquals("addressNotFound", opened.getStringExtra("route"))
    }

    @Test
    fun `a delivery address beyond the store's delivery range opens the out-of-range dialog in the checkout host`() {
        val screen: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        registry.register(screen)
        // An address outside store 1021's delivery range on the local backend.
        val columbus = AddressModel(addressLine1 = "55 Broad Street", city = "Columbus", state = "OH", postalCode = "43215")
        val updates = DefaultCheckoutModelUpdates(CheckoutModel(selectedStoreNumber = "1021", deliveryAddress = columbus))
        val viewModel = viewModel(updates)
        awaitMain { viewModel.stateFlow.value.showFulfillmentOptionsButtons }

        viewModel.toggleIsPickup(false)
        // Waits for both the checkout model's range state and the view model's out-of-range flag
        // before reading the intent.
        awaitMain { updates.value.rangeState == RangeCheckState.OutOfRange && viewModel.stateFlow.value.isDeliveryAddressOutOfRange }

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals("com.evdarex.pro.checkout.CheckoutHostActivity", opened.component?.className)
        assertEquals("outOfRange", opened.getStringExtra("route"))
    }
}
