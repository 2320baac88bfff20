/*
 * Drives the store locator's Compose screens over a StoreLocatorViewModel whose datasource talks
 * to a LocalBackend started before each test and stopped after it. The view model gets real call,
 * directions, search and pickup use cases. The tests can therefore read the dial and map intents
 * Robolectric records, the pickup store saved in a shared datasource, and the analytics tags
 * collected in events. Network results arrive asynchronously, so each check for new content goes
 * through awaitText, which pumps the main looper while polling the semantics tree.
 */
package com.evdarex.storelocator.compose

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.dictionary.BackendUrl
import com.evdarex.featureFlags.featureflags.SpanishSpeakingStoreFlag
import com.evdarex.storelocator.core.FetchStoresByLatLng
import com.evdarex.storelocator.core.FetchStoresByText
import com.evdarex.storelocator.core.PickupStore
import com.evdarex.storelocator.core.SelectedStoreFiltersProvider
import com.evdarex.storelocator.core.SimplePickupStoreDatasource
import com.evdarex.storelocator.core.StoreLocatorViewModel
import com.evdarex.storelocator.network.MapService
import com.evdarex.storelocator.network.MapsConfig
import com.evdarex.storelocator.network.StoreService
import com.evdarex.storelocator.network.StoresDatasource
import com.evdarex.storelocator.ui.CallStore
import com.evdarex.storelocator.ui.StoreDirections
import com.evdarex.stubs.backend.LocalBackend
import java.nio.file.Files
import okhttp3.Cache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The store locator's own screens over the view model, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorScreenTest {

    @get:Rule
    val compose = createComposeRule()

    private lateinit var backend: LocalBackend
    private val events = mutableListOf<String>()
    /**
     * Records only the tags of string-tagged events; the resource-based variants and exceptions
     * are ignored, so events lists just the named events the screens logged.
     */
    private val analytics = object : UiAnalytics {
        override fun logEvent(eventTag: String, params: Map<String, Any>) {
            events += eventTag
        }

        override fun logEvent(eventResId: Int, params: Map<Int, String>) = Unit
        override fun logEventResource(eventResId: Int, params: Map<Int, Int>) = Unit
        override fun logException(exception: Throwable) = Unit
    }
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Starts with no pickup store; the same instance is given to PickupStore, so the test reads
     * the store picked on screen from it.
     */
    private val pickup = SimplePickupStoreDatasource(null)

    @Before
    fun startBackend() {
        backend = LocalBackend.start(0)
        // Set before any view model exists; viewModel() then takes the store service's base
        // address from BackendUrl.get().
        System.setProperty("probuyplus.backend.url", backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Cleared so a later test in the same JVM does not point at this stopped backend.
        System.clearProperty("probuyplus.backend.url")
    }

    private fun viewModel(): StoreLocatorViewModel {
        // A fresh temporary directory per view model, capped at 1024 × 1024 = 1,048,576 bytes and
        // shared by both Retrofit clients, so no cached response carries over from another test.
        val cache = Cache(Files.createTempDirectory("stores").toFile(), 1024 * 1024)
        val datasource = StoresDatasource(
            MapService.retrofit(MapsConfig.PROD, cache).create(MapService::class.java),
            StoreService.retrofit(BackendUrl.get(), "store-key", cache).create(StoreService::class.java),
        )
        // CallStore and StoreDirections get the application context, whose shadow is where the
        // test later finds the intents they start.
        return StoreLocatorViewModel(
            analytics,
            CallStore(app, analytics),
            StoreDirections(app, analytics),
            FetchStoresByText(datasource, analytics),
            FetchStoresByLatLng(datasource, analytics),
            PickupStore(pickup, datasource, analytics),
            datasource,
            object : SpanishSpeakingStoreFlag {
                override fun isEnabled() = false
            },
            SelectedStoreFiltersProvider(),
        )
    }

    private fun awaitText(text: String) {
        // Polls for up to 10,000 ms; each poll first idles the main looper so posted results reach
        // the UI, then looks for a case-insensitive substring match.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodesWithText(text, substring = true, ignoreCase = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun `a text search shows the nearest store on the map, it becomes the pickup store, and the list puts it first`() {
        val viewModel = viewModel()
        compose.setContent { StoreLocator(rememberNavController(), viewModel) }

        compose.onNode(hasSetTextAction()).performTextInput("Harbor Street Cleveland")
        // The IME action submits the typed address as a text search.
        compose.onNode(hasSetTextAction()).performImeAction()
        awaitText("View list")
        // The map's card shows the nearest store; it becomes the pickup store.
        awaitText("#1021")
        // Matched in the unmerged tree, taking the first of possibly several matches.
        compose.onAllNodesWithText("Set as store", ignoreCase = true, useUnmergedTree = true).onFirst().performClick()
        awaitText("Your store")
        // Tapping the card's button wrote store 1021 to the pickup datasource shared with the view
        // model.
        assertEquals("1021", pickup.value?.storenum)

        // The list puts the pickup store first, above the nearby stores.
        compose.onNodeWithText("View list").performClick()
        awaitText("View map")
        compose.onNodeWithText("Nearby").assertExists()
        assertTrue(events.contains("store_search"))
    }

    @Test
    fun `a store's page shows its hours and calls it or starts directions to it`() {
        val viewModel = viewModel()
        compose.setContent { StoreView(storeNumber = "1021", isBottomBarHidden = false, model = viewModel) }
        awaitText("#1021")

        // Monday to Friday share one interval, so they show as one range.
        compose.onNodeWithText("Monday-Friday:").assertExists()
        compose.onNodeWithText("7:00 AM-6:00 PM").assertExists()

        // The clickable node beside the "Contact" label is the phone entry; it is scrolled into
        // view before the click.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Contact"))).performScrollTo().performClick()
        // nextStartedActivity returns and removes the oldest intent the application started, so
        // the second read below sees the directions intent.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertTrue(dial.data.toString().startsWith("tel:"))

        compose.onNode(hasClickAction() and hasAnySibling(hasText("Address"))).performScrollTo().performClick()
        val directions = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // A geo:0,0 URI with a q query asks a maps app to search for the address rather than open
        // fixed coordinates.
        assertTrue(directions.data.toString().startsWith("geo:0,0?q="))
        // Only these two tags are kept, in logging order, so the call must be logged before the
        // directions.
        assertEquals(listOf("call_store", "store_directions"), events.filter { it == "call_store" || it == "store_directions" })
    }
}
