package com.evdarex.enhancedorderhistory.view

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.evdarex.base.compose.PlusTheme
import com.evdarex.dictionary.BackendUrl
import com.evdarex.enhancedorderhistory.viewmodel.EnhancedRecentOrdersViewModel
import com.evdarex.enhancedorderhistory.viewmodel.FilterOrdersViewModel
import com.evdarex.enhancedorderhistory.viewmodel.FilterTypes
import com.evdarex.enhancedorderhistory.analytics.RecentOrdersAnalyticsUsecase
import com.evdarex.enhancedorderhistory.application.GetOrdersByMinDateImpl
import com.evdarex.enhancedorderhistory.application.LoadAllOrderHistoryUseCaseImpl
import com.evdarex.enhancedorderhistory.application.OrderHistoryFetcherUseCaseImpl
import com.evdarex.enhancedorderhistory.application.OrderHistoryJsonUseCaseImpl
import com.evdarex.enhancedorderhistory.application.OrderHistoryServiceImpl
import com.evdarex.enhancedorderhistory.repository.OrderHistoryRepository
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapperImp
import com.evdarex.orderhistory.OrderHistoryApiService
import com.evdarex.pro.network.ServiceConfigProvider
import com.evdarex.pro.network.buildRetrofit
import com.evdarex.stubs.backend.LocalBackend
import java.nio.file.Files
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Cookie
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Recent orders through the list screen and its view models: the first load fetches the user's
 * online and in-store orders from the backend into the orders cache and lists them; search and
 * filters read the cache.
 */
@RunWith(RobolectricTestRunner::class)
class RecentOrdersJobTest {

    @get:Rule
    val compose = createComposeRule()

    private lateinit var backend: LocalBackend
    private val cache = ProHistoryAggregatorWrapperImp()

    @Before
    fun setUp() {
        backend = LocalBackend.start(0)
        System.setProperty(BackendUrl.PROPERTY, backend.baseUrl())
        cache.initializeModule(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        runBlocking { cache.clearModule() }
        stopKoin()
        System.clearProperty(BackendUrl.PROPERTY)
        backend.stop()
    }

    private fun api(user: String): OrderHistoryApiService = buildRetrofit(
        object : ServiceConfigProvider {
            override val baseUrl = BackendUrl.get()
            override val environmentName = "local"
            override val cookies = emptyList<Cookie>()
            override val WCToken: String? = user
            override val WCTrustedToken: String? = null
            override val locale: Locale = Locale.US
            override val JWTToken: String? = null
            override val apiKey: String? = null
            override val authenticator: Authenticator? = null
        },
        Cache(Files.createTempDirectory("orders").toFile(), 1024 * 1024),
    ).create(OrderHistoryApiService::class.java)

    /** Runs the main looper (and its clock, for the search debounce) until [done] holds. */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun `recent orders list the account's orders, a search narrows them, a filter with no match empties them`() {
        val service = OrderHistoryServiceImpl(OrderHistoryRepository(api("pat.pro@example.com"))) { "012345678" }
        val json = OrderHistoryJsonUseCaseImpl()
        val events = mutableListOf<String>()
        val orders = EnhancedRecentOrdersViewModel(
            cache,
            json,
            OrderHistoryFetcherUseCaseImpl(service, cache),
            object : RecentOrdersAnalyticsUsecase {
                override fun logEvent(eventName: String, params: Map<String, Any>) { events += "$eventName $params" }
            },
            LoadAllOrderHistoryUseCaseImpl(service, cache),
            GetOrdersByMinDateImpl(service, cache),
        )
        val filters = FilterOrdersViewModel(cache, json) { id, _ -> ApplicationProvider.getApplicationContext<android.app.Application>().getString(id) }

        compose.setContent { PlusTheme { RecentOrdersScreen(orders, filters) {} } }
        orders.loadInitialOrderList()
        awaitUntil { !orders.inProgress.value }

        val listed = orders.recentOrdersFlow.value.orderHistory
        assertEquals(
            listOf("7001002" to "Online", "5502003" to "Instore", "5502002" to "Instore", "7001001" to "Online", "5502001" to "Instore"),
            listed.map { it.id to it.orderType },
        )
        assertEquals(listOf("screen_view {screen_name=Recent Orders}"), events)
        compose.onNodeWithText("MAPLE-22").assertExists()
        compose.onAllNodesWithText("Job name / PO: not applied").assertCountEquals(2)

        filters.onSearchTermChange("maple") {}
        awaitUntil { filters.stateFlow.value.showResults }
        assertEquals(listOf("7001002"), filters.stateFlow.value.orderList.map { it.id })
        compose.onNodeWithText("MAPLE-22").assertExists()
        compose.onNodeWithText("Job name / PO: not applied").assertDoesNotExist()

        filters.changeFilterValue("IN_STORE", FilterTypes.OrderType)
        filters.handleFilterEvent {}
        awaitUntil { filters.stateFlow.value.orderList.isEmpty() }
        assertEquals("maple", filters.stateFlow.value.searchValue)
        assertTrue(filters.stateFlow.value.showResults)
        compose.onNodeWithText("No orders found").assertExists()
        compose.onNodeWithText("In-store only").assertExists()
    }
}
