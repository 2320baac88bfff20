/*
 * Exercises StoreLocatorViewModel's search, filtering, store selection and pickup-button logic
 * without any UI, against a LocalBackend started around each test. The view model gets no-op call
 * and directions use cases, real search and pickup use cases, a datasource built fresh per test,
 * and a Spanish-speaking flag fixed per test. Search results reach the flows asynchronously, so
 * assertions read them through awaitValue. It idles the main looper and polls until a value
 * appears. One test checks Hours.status on its own.
 */
package com.evdarex.storelocator.core

import android.os.Looper
import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.dictionary.BackendUrl
import com.evdarex.featureFlags.featureflags.SpanishSpeakingStoreFlag
import com.evdarex.storelocator.network.MapService
import com.evdarex.storelocator.network.MapsConfig
import com.evdarex.storelocator.network.StoreService
import com.evdarex.storelocator.network.StoresDatasource
import com.evdarex.stubs.backend.LocalBackend
import java.nio.file.Files
import java.time.DayOfWeek
import kotlinx.datetime.LocalDateTime
import okhttp3.Cache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreLocatorViewModelTest {

    private lateinit var backend: LocalBackend
    private val events = mutableListOf<String>()
    private val analytics = object : UiAnalytics {
        override fun logEvent(eventTag: String, params: Map<String, Any>) {
            events += eventTag
        }

        override fun logEvent(eventResId: Int, params: Map<Int, String>) = Unit
        override fun logEventResource(eventResId: Int, params: Map<Int, Int>) = Unit
        override fun logException(exception: Throwable) = Unit
    }

    @Before
    fun startBackend() {
        backend = LocalBackend.start(0)
        System.setProperty("probuyplus.backend.url", backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("probuyplus.backend.url")
    }

    /**
     * Each call gets its own temporary 1 MiB HTTP cache, shared by the map and store clients, so
     * responses never carry over between tests.
     */
    private fun datasource(): StoresDatasource {
        val cache = Cache(Files.createTempDirectory("stores").toFile(), 1024 * 1024)
        return StoresDatasource(
            MapService.retrofit(MapsConfig.PROD, cache).create(MapService::class.java),
            StoreService.retrofit(BackendUrl.get(), "store-key", cache).create(StoreService::class.java),
        )
    }

    /**
     * A null pickupStoreDatasource is allowed and is passed straight to PickupStore; the last test
     * relies on it to get the hidden pickup button.
     */
    private fun viewModel(
        datasource: StoresDatasource,
        pickupStoreDatasource: PickupStoreDatasource?,
        spanishSpeaking: Boolean,
    ) = StoreLocatorViewModel(
        analytics,
        object : CallStoreUsecase {
            override fun invoke(store: Store) = Unit
        },
        object : StoreDirectionsUsecase {
            override fun invoke(store: Store) = Unit
        },
        FetchStoresByText(datasource, analytics),
        FetchStoresByLatLng(datasource, analytics),
        PickupStore(pickupStoreDatasource, datasource, analytics),
        datasource,
        object : SpanishSpeakingStoreFlag {
            override fun isEnabled() = spanishSpeaking
        },
        SelectedStoreFiltersProvider(),
    )

    /**
     * Tries up to 200 times, idling the main looper and sleeping 25 ms between reads, so it waits
     * roughly 5 seconds plus the work time before failing; it returns the first non-null value
     * read.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value in time")
    }

    @Test
    fun `a text search lists the nearby stores, a filter hides a store type and a picked store becomes the pickup store`() {
        val pickup = SimplePickupStoreDatasource(null)
        val viewModel = viewModel(datasource(), pickup, spanishSpeaking = false)

        viewModel.showStoresByText("Harbor Street Cleveland")
        // While the flow holds a loading or other non-result state, the safe cast yields null and
        // polling continues.
        val results = awaitValue { (viewModel.fetchStoresFlow.value as? Fetch.Results<List<Store>>)?.results }

        // Nearest first; each store carries the time zone of its place.
        assertEquals("1021", results.first().storenum)
        assertEquals("America/New_York", results.first().timeZoneId)
        assertEquals(Hours(DayOfWeek.MONDAY, "7:00 AM", "6:00 PM"), results.first().dayHours(DayOfWeek.MONDAY))
        assertTrue(events.contains("store_search"))
        // Sprayer-only filtering starts off, so retail and commercial stores are all listed.
        assertEquals(results.map { it.storenum }, awaitValue { viewModel.filteredStoresFlow.value.takeIf { it.isNotEmpty() } }.map { it.storenum })
        // With nothing picked yet, the selected store is the first, nearest result.
        assertEquals("1021", viewModel.selectedStoreFlow.value?.storenum)

        // Toggling RETAIL switches that store type off; it was on, since the unfiltered list
        // matched all results.
        viewModel.toggleFilterEnabled(StoreTypeFilter.RETAIL)
        // Waits for the filtered list to shrink rather than for any value, since it already holds
        // the full list.
        val commercialOnly = awaitValue { viewModel.filteredStoresFlow.value.takeIf { it.size < results.size } }
        assertEquals(listOf("1033"), commercialOnly.map { it.storenum })

        val store = commercialOnly.single()
        // Store 1033 is not yet the pickup store, so its button is VISIBLE; after set it becomes
        // ACTIVE.
        assertEquals(ButtonState.VISIBLE, viewModel.pickupButtonState(store, viewModel.pickupStore.flow.value))
        viewModel.pickupStore.set(store)
        // pickupStore.set writes through to the datasource passed in.
        assertEquals("1033", pickup.value?.storenum)
        assertEquals(ButtonState.ACTIVE, viewModel.pickupButtonState(store, viewModel.pickupStore.flow.value))
    }

    @Test
    fun `a store type switched off stays hidden in the results of a later search`() {
        val viewModel = viewModel(datasource(), SimplePickupStoreDatasource(null), spanishSpeaking = false)
        // Switched off before any search: the filter state must survive the new results, and
        // selection must follow the filtered list, landing on 1033 instead of the nearest 1021.
        viewModel.toggleFilterEnabled(StoreTypeFilter.RETAIL)
        viewModel.showStoresByText("Harbor Street Cleveland")
        awaitValue { (viewModel.fetchStoresFlow.value as? Fetch.Results<List<Store>>)?.results }
        assertEquals(listOf("1033"), awaitValue { viewModel.filteredStoresFlow.value.takeIf { it.isNotEmpty() } }.map { it.storenum })
        assertEquals("1033", viewModel.selectedStoreFlow.value?.storenum)
    }

    @Test
    fun `a store that closes at midnight is open in the afternoon`() {
        val monday = Hours(DayOfWeek.MONDAY, "7:00 AM", "12:00 AM")
        // The test expects a closing time of "12:00 AM" to mean the end of that day, so 15:00 lies
        // between 7:00 AM and midnight and the store is open.
        assertEquals(HoursStatus.IS_OPEN, monday.status(LocalDateTime(2024, 1, 1, 15, 0)))
    }

    @Test
    fun `with the Spanish-speaking flag the language filter keeps only the stores that speak Spanish`() {
        val viewModel = viewModel(datasource(), SimplePickupStoreDatasource(null), spanishSpeaking = true)
        viewModel.showStoresByLatLng(41.504, -81.688)
        awaitValue { (viewModel.fetchStoresFlow.value as? Fetch.Results<List<Store>>)?.results }

        // Every filter is listed explicitly, keeping all three store types but only the
        // English-and-Spanish language option.
        viewModel.applyStoreFilters(
            mapOf(
                StoreTypeFilter.RETAIL to true,
                StoreTypeFilter.COMMERCIAL to true,
                StoreTypeFilter.SPRAYER to true,
                StoreTypeFilter.ENGLISH to false,
                StoreTypeFilter.ENGLISH_SPANISH_SPEAKING to true,
            )
        )
        // Waits until the list is non-empty and every store in it is Spanish-speaking, since the
        // flow may still hold the unfiltered list.
        val spanish = awaitValue { viewModel.filteredStoresFlow.value.takeIf { list -> list.isNotEmpty() && list.all { it.isSpanishSpeaking } } }
        // Sorted because only membership is asserted, not order.
        assertEquals(listOf("1021", "1044"), spanish.map { it.storenum }.sorted())
    }

    @Test
    fun `a search the map service cannot place ends with no results and an error event`() {
        val viewModel = viewModel(datasource(), null, spanishSpeaking = false)
        viewModel.showStoresByText("Nowhere Street Atlantis")
        // Polling stops on either NoResults or Error, so an error state fails this equality
        // instead of timing out.
        assertEquals(Fetch.NoResults, awaitValue { viewModel.fetchStoresFlow.value.takeIf { it == Fetch.NoResults || it is Fetch.Error } })
        assertTrue(events.contains("store_search_results_error"))
        // Without a pickup-store datasource the pickup button is hidden.
        assertEquals(ButtonState.HIDDEN, viewModel.pickupButtonState(MOCK_STORE, null))
    }
}
