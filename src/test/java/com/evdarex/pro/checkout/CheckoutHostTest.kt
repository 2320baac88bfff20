/*
 * Starts CheckoutHostActivity with a "route" extra and checks the screen it hosts. The activity
 * finds its view models through Components.all, so setUp registers one component built here. Its
 * entry points hand out view models wired to a LocalBackend and to one shared
 * DefaultCheckoutModelUpdates. runMain pumps the main looper while network calls complete, and
 * tearDown destroys the host before the next test starts.
 */
package com.evdarex.pro.checkout

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates_EntryPointComponent
import com.evdarex.pro.checkout.domain.CheckoutState
import com.evdarex.pro.checkout.domain.DefaultCheckoutModelUpdates
import com.evdarex.pro.checkout.domain.ScheduledDeliveryStoreProvider
import com.evdarex.pro.checkout.domain.StoreAddressModel
import com.evdarex.pro.checkout.domain.scheduledelivery.GetDeliveryTimeSlotDateRangeUsecase
import com.evdarex.pro.checkout.domain.scheduledelivery.GetTimeSlotsOnDeliveryDateUsecase
import com.evdarex.pro.checkout.domain.scheduledelivery.repository.TimeSlotRepository
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.checkout.presentation.location.AddressLocationsRepository
import com.evdarex.pro.checkout.presentation.location.LocationsViewModel
import com.evdarex.pro.checkout.presentation.location.LocationsViewModel_EntryPointComponent
import com.evdarex.pro.checkout.scheduledelivery.DeliveryTimeSlotViewModel
import com.evdarex.pro.checkout.scheduledelivery.DeliveryTimeSlotViewModel_EntryPointComponent
import com.evdarex.pro.di.Components
import com.evdarex.pro.network.backendRetrofit
import com.evdarex.stubs.backend.LocalBackend
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The checkout host as [openCheckoutComposeView] starts it: a route extra picks the screen or
 * dialog, whose view models come from the registered component. The backend runs on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutHostTest {

    private lateinit var backend: LocalBackend
    private val harborStreet = AddressModel(addressLine1 = "1200 Harbor Street", city = "Cleveland", state = "OH", postalCode = "44114")
    /**
     * Every view model the component builds gets this same object, so what the time-slot screen
     * saves can be read back here.
     */
    private val updates = DefaultCheckoutModelUpdates(
        CheckoutModel(isDelivery = true, selectedStoreNumber = "1021", deliveryAddress = harborStreet, state = CheckoutState.ButtonClicked),
    )

    /**
     * Lazy, so the Retrofit is first built inside a test, after setUp has pointed the backend
     * property at this test's server. A plain initializer would run when the class is constructed,
     * which happens before setUp.
     */
    private val service: CheckoutService by lazy {
        backendRetrofit("pat.pro@example.com").create(CheckoutService::class.java)
    }

    private val store = object : ScheduledDeliveryStoreProvider {
        // Every store look-up answers with the Harbor Street address.
        override suspend fun invoke() = StoreAddressModel(address1 = "1200 Harbor Street", city = "Cleveland", state = "OH", zipcode = "44114")
    }

    /**
     * Set each time the component builds the time-slot view model, so the test drives the same
     * instance the screen uses.
     */
    private var timeSlotViewModel: DeliveryTimeSlotViewModel? = null

    /** Stands in for the app's DI graph: the one component holding the checkout's entry points. */
    private val component = object : CheckoutComponent by unused(),
        CheckoutModelUpdates_EntryPointComponent,
        DeliveryTimeSlotViewModel_EntryPointComponent,
        LocationsViewModel_EntryPointComponent {
        override fun entryPointCheckoutModelUpdates(): CheckoutModelUpdates = updates
        override fun entryPointLocationsViewModel() = LocationsViewModel(AddressLocationsRepository(service), updates)
        // Its string look-up ignores the format arguments.
        override fun entryPointDeliveryTimeSlotViewModel() = DeliveryTimeSlotViewModel(
            updates,
            GetTimeSlotsOnDeliveryDateUsecase(TimeSlotRepository(service), service, updates, store),
            { id, _ -> ApplicationProvider.getApplicationContext<android.content.Context>().getString(id) },
        ).also { timeSlotViewModel = it }
    }

    /** The screens these tests open take no view model from CheckoutComponent itself. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ -> error("not used here: ${method.name}") } as T

    @Before
    fun setUp() {
        backend = LocalBackend.start(0)
        System.setProperty("probuyplus.backend.url", backend.baseUrl())
        // Cleared first, so this test's component is the only one registered.
        Components.all.clear()
        Components.all += component
    }

    @After
    fun tearDown() {
        // The screen's loading indicator animates without end; a host left running would keep the
        // main looper busy for the Compose tests that follow.
        host?.pause()?.stop()?.destroy()
        // Removed only after the host has been destroyed.
        Components.all.clear()
        backend.stop()
        System.clearProperty("probuyplus.backend.url")
    }

    /**
     * Kept so tearDown can destroy whatever host the test opened; null when no host was opened.
     */
    private var host: ActivityController<CheckoutHostActivity>? = null

    /**
     * setup() takes the activity through create, start and resume.
     */
    private fun openHost(route: String): CheckoutHostActivity =
        Robolectric.buildActivity(
            CheckoutHostActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), CheckoutHostActivity::class.java).putExtra("route", route),
        ).setup().also { host = it }.get()

    /** Runs the main looper in 50 ms steps (frames, view-model coroutines) until [done] or 20 s. */
    private fun runMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // idleFor moves the looper's clock on by 50 ms and runs whatever is due. The short sleep
        // gives background threads, such as network calls, real time to finish. On timeout the
        // loop just returns, and the caller's next line fails.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun `the host opens the time-slot screen on its route, where a slot offered by the backend is picked and kept for the order`() {
        val firstDate = runBlocking {
            // The first day of the backend's delivery date range.
            GetDeliveryTimeSlotDateRangeUsecase(TimeSlotRepository(service), service, updates, store).execute().getOrThrow().first
        }
        // The date is stored before the host opens, so the screen loads the slots of that day.
        updates.update(updates.value.copy(deliveryDate = firstDate))
        openHost("deliveryTimeSlot")
        // Waits until the component has built the view model and the view model lists slots.
        runMain { timeSlotViewModel?.stateFlow?.value?.timeSlotModels.orEmpty().isNotEmpty() }

        val viewModel = timeSlotViewModel!!
        val offered = viewModel.stateFlow.value.timeSlotModels
        // Every offered slot falls on the chosen day.
        assertTrue(offered.all { it.slotDetails.slotDate == firstDate.toString() })
        viewModel.onSlotSelected(offered.first())
        // Selecting a slot enables saving.
        assertTrue(viewModel.stateFlow.value.isEnabled)
        viewModel.save(offered.first())

        // Saving writes the chosen slot into the shared model.
        assertEquals(offered.first(), updates.value.deliveryTimeSlot)
    }

    @Test
    fun `the locations screen's close icon leaves the screen`() {
        val screen = openHost("locations")
        // One fixed second of looper time lets the first composition finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The Compose root is reached as the first child of the content view's first child. Any
        // change to the layout the host sets breaks this cast.
        val compose = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Searches the merged semantics tree for the close icon by its content description.
        val close = compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close Button") }
        // Invokes the click action directly, with no touch event.
        close.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
        // isFinishing becomes true once the screen has called finish.
        assertTrue(screen.isFinishing)
    }
}
