/*
 * Drives the recent-orders screen and the order-details view model against a LocalBackend, wired
 * with real services, repositories and the ProHistoryAggregatorWrapperImp cache. setUp starts the
 * backend, publishes its URL through BackendUrl.PROPERTY and initialises the cache, and tearDown
 * undoes these in reverse. The details tests pick an order by number from the service and load it
 * through RecentOrdersViewModel. They then check its items, the invoice download, the store
 * intents and reorder. awaitUntil pumps the main looper because results arrive after the calls
 * that start them return.
 */
package com.evdarex.enhancedorderhistory.view

import android.os.Looper
import android.app.Application
import android.content.Intent
import com.evdarex.analytics.domain.ScreenAnalytics
import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.base.navigate.NavigateToDialer
import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.application.AddToCartResult
import com.evdarex.baseOrder.application.GetSkuDetailParamFactory
import com.evdarex.baseOrder.application.analytics.ProductDetailPageAnalytics
import com.evdarex.baseOrder.domain.CartService
import com.evdarex.baseOrder.domain.ProductStoreProvider
import com.evdarex.baseOrder.model.AddToCartParam
import com.evdarex.baseOrder.model.ProductStore
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.baseOrder.repository.SkuDetailRepository
import com.evdarex.enhancedorderhistory.application.FetchInStoreOrderDetailsRecentModelUseCaseImpl
import com.evdarex.enhancedorderhistory.application.FetchInStoreOrderUseCaseImpl
import com.evdarex.enhancedorderhistory.application.FetchOnlineOrderDetailsRecentModelUseCaseImpl
import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel
import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag
import com.evdarex.govtImposedFee.GovtFeeOrderSumFlagEnabler
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.pro.data.product.datasource.network.ProductApiService
import com.evdarex.pro.data.product.datasource.network.dto.mapper.InventoryMessageMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductMediaMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuDetailResponseMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.UnitOfMeasureMapper
import com.evdarex.pro.data.product.entity.Cart
import com.evdarex.pro.data.product.entity.CartColorDetailParams
import com.evdarex.pro.network.backendRetrofit
import com.evdarex.storelocator.network.MapService
import com.evdarex.storelocator.network.MapsConfig
import com.evdarex.storelocator.network.StoreService
import com.evdarex.storelocator.network.StoresDatasource
import com.evdarex.storelocator.ui.CallStore
import com.evdarex.storelocator.ui.StoreDirections
import com.evdarex.user.domain.AccountDetailsData
import java.io.File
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
import com.evdarex.enhancedorderhistory.model.toEnhancedOrderCardModel
import com.evdarex.enhancedorderhistory.repository.OrderHistoryRepository
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapperImp
import com.evdarex.orderhistory.OrderHistoryApiService
import com.evdarex.stubs.backend.LocalBackend
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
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
    /**
     * One cache instance is shared by setUp, tearDown and every view model the tests build, so
     * what the first load saves is what search and filters read.
     */
    private val cache = ProHistoryAggregatorWrapperImp()

    @Before
    fun setUp() {
        backend = LocalBackend.start(0)
        System.setProperty(BackendUrl.PROPERTY, backend.baseUrl())
        cache.initializeModule(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        // clearModule is a suspend call, hence runBlocking, and the backend stops last, after the
        // property pointing at it is cleared.
        runBlocking { cache.clearModule() }
        stopKoin()
        System.clearProperty(BackendUrl.PROPERTY)
        backend.stop()
    }

    /**
     * Each call builds a new Retrofit client for the given user and creates the order-history API
     * from it.
     */
    private fun api(user: String): OrderHistoryApiService = retrofit(user).create(OrderHistoryApiService::class.java)

    private fun retrofit(user: String) = backendRetrofit(user)

    /** Runs the main looper (and its clock, for the search debounce) until [done] holds. */
    private fun awaitUntil(done: () -> Boolean) {
        // The 20-second limit is wall-clock time, not looper time.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor advances the paused main looper's clock by 100 ms and runs whatever falls
            // due, so debounced work fires. The short real sleep gives background threads time to
            // post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // done() is checked once more so that a condition met on the final pass still counts, and
        // a real timeout fails with this message.
        assertTrue("timed out", done())
    }

    @Test
    fun `recent orders list the account's orders, a search narrows them, a filter with no match empties them`() {
        // The trailing lambda always returns account 012345678, the same number AccountDetailsData
        // uses further down.
        val service = OrderHistoryServiceImpl(OrderHistoryRepository(api("pat.pro@example.com"))) { "012345678" }
        val json = OrderHistoryJsonUseCaseImpl()
        val events = mutableListOf<String>()
        val orders = EnhancedRecentOrdersViewModel(
            cache,
            json,
            OrderHistoryFetcherUseCaseImpl(service, cache),
            object : RecentOrdersAnalyticsUsecase {
                // Events are kept as "name params" strings so one list comparison covers both the
                // name and the parameters.
                override fun logEvent(eventName: String, params: Map<String, Any>) { events += "$eventName $params" }
            },
            LoadAllOrderHistoryUseCaseImpl(service, cache),
            GetOrdersByMinDateImpl(service, cache),
        )
        // The string lookup ignores format arguments and resolves ids through the application's
        // resources.
        val filters = FilterOrdersViewModel(cache, json) { id, _ -> ApplicationProvider.getApplicationContext<android.app.Application>().getString(id) }

        // The screen is composed before loading starts, so it renders from the view models' state
        // as that state changes.
        compose.setContent { PlusTheme { RecentOrdersScreen(orders, filters) {} } }
        orders.loadInitialOrderList()
        // The list is read only after inProgress goes false, when the first load has finished.
        awaitUntil { !orders.inProgress.value }

        val listed = orders.recentOrdersFlow.value.orderHistory
        assertEquals(
            listOf("7001002" to "Online", "5502003" to "Instore", "5502002" to "Instore", "7001001" to "Online", "5502001" to "Instore"),
            listed.map { it.id to it.orderType },
        )
        // There is exactly one event: loading the list logs only the screen view, with its
        // parameters printed as a map.
        assertEquals(listOf("screen_view {screen_name=Recent Orders}"), events)
        compose.onNodeWithText("MAPLE-22").assertExists()
        // Two listed cards have no job name or PO, so they show the placeholder text.
        compose.onAllNodesWithText("Job name / PO: not applied").assertCountEquals(2)

        // The lower-case term matches the "MAPLE-22" PO, and results appear only once the search
        // debounce expires, which awaitUntil's clock advance allows.
        filters.onSearchTermChange("maple") {}
        awaitUntil { filters.stateFlow.value.showResults }
        assertEquals(listOf("7001002"), filters.stateFlow.value.orderList.map { it.id })
        compose.onNodeWithText("MAPLE-22").assertExists()
        // With only order 7001002 left, no card shows the placeholder any more.
        compose.onNodeWithText("Job name / PO: not applied").assertDoesNotExist()

        // The filter value is set first and then applied by handleFilterEvent.
        filters.changeFilterValue("IN_STORE", FilterTypes.OrderType)
        filters.handleFilterEvent {}
        awaitUntil { filters.stateFlow.value.orderList.isEmpty() }
        // Changing a filter keeps the search term, so the in-store filter combines with "maple".
        // The only match is online, which leaves the list empty while results stay shown.
        assertEquals("maple", filters.stateFlow.value.searchValue)
        assertTrue(filters.stateFlow.value.showResults)
        compose.onNodeWithText("No orders found").assertExists()
        compose.onNodeWithText("In-store only").assertExists()
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val cartAdds = mutableListOf<String>()
    private val uiEvents = mutableListOf<String>()
    /**
     * The service is lazy, so it is built on first use inside a test, after setUp has started the
     * backend and set the property, not when the test instance is constructed.
     */
    private val service by lazy { OrderHistoryServiceImpl(OrderHistoryRepository(api("pat.pro@example.com"))) { "012345678" } }

    /** The order details view model as the app builds it: real use cases, repositories and store look-up. */
    private fun detailsViewModel(): RecentOrdersViewModel {
        // Only string-tagged events are recorded, and the resource-id variants and exceptions are
        // dropped.
        val uiAnalytics = object : UiAnalytics {
            override fun logEvent(eventTag: String, params: Map<String, Any>) { uiEvents += eventTag }
            override fun logEvent(eventResId: Int, params: Map<Int, String>) = Unit
            override fun logEventResource(eventResId: Int, params: Map<Int, Int>) = Unit
            override fun logException(exception: Throwable) = Unit
        }
        // This is a 1 MiB (1024 × 1024 bytes) OkHttp cache in a new temporary directory, shared by
        // the map and store clients.
        val httpCache = Cache(Files.createTempDirectory("stores").toFile(), 1024 * 1024)
        // Map look-ups use the PROD maps config, while store look-ups use the base URL returned by
        // BackendUrl.get().
        val stores = StoresDatasource(
            MapService.retrofit(MapsConfig.PROD, httpCache).create(MapService::class.java),
            StoreService.retrofit(BackendUrl.get(), "store-key", httpCache).create(StoreService::class.java),
        )
        // Product details come through the same per-user Retrofit client, and the unit-of-measure
        // mapper reads string arrays from app resources, ignoring its second argument.
        val skus = SkuDetailRepository(
            retrofit("pat.pro@example.com").create(ProductApiService::class.java),
            SkuDetailResponseMapper(ProductMediaMapper(), UnitOfMeasureMapper { id, _ -> app.resources.getStringArray(id) }, InventoryMessageMapper()),
        )
        val account = { AccountDetailsData("012345678", "Pat Pro Painting", "1", "", "") }
        val productStore = object : ProductStoreProvider {
            // The product store always comes back as store 1021, the same store id the fake cart
            // returns.
            override suspend fun provide() = Result.success(ProductStore("1021", "", "", "", "", "", false))
        }
        val cart = object : CartService {
            override suspend fun addToCart(addToCartParams: List<AddToCartParam>, cartColorDetailParams: CartColorDetailParams, base: String?): Result<AddToCartResult> {
                // Each add is recorded as "[(sku, quantity)] colour base=…", using Kotlin's list
                // and Pair rendering, which the reorder test matches exactly.
                cartAdds += "${addToCartParams.map { it.skuNumber.value to it.quantity }} ${cartColorDetailParams.colorNumber} base=$base"
                // The returned cart lists exactly the SKU numbers that were added.
                return Result.success(AddToCartResult(Cart("C1", false, null, "1021", null, null, null, null, null, null, null, null, addToCartParams.map { it.skuNumber.value })))
            }
            override suspend fun clearCart() = Unit
        }
        val getString = com.evdarex.base.ui.GetString { id, _ -> app.getString(id) }
        return RecentOrdersViewModel(
            CallStore(app, uiAnalytics),
            StoreDirections(app, uiAnalytics),
            ProductDetailPageAnalytics(uiAnalytics, LyticsAnalyticsHelper()),
            object : GovtFeeOrderSumFlagEnabler { override fun isEnabled() = false },
            object : EnhancedOrderHistoryFeatureFlag { override fun isEnabled() = true },
            cart,
            object : RecentOrdersAnalyticsUsecase { override fun logEvent(eventName: String, params: Map<String, Any>) { uiEvents += eventName } },
            NavigateToDialer(app),
            NavigateToBrowser(app),
            getString,
            service,
            FetchInStoreOrderDetailsRecentModelUseCaseImpl(FetchInStoreOrderUseCaseImpl(OrderHistoryRepository(api("pat.pro@example.com"))), stores, getString, skus),
            FetchOnlineOrderDetailsRecentModelUseCaseImpl(stores, getString, account, OrderHistoryRepository(api("pat.pro@example.com")), skus, GetSkuDetailParamFactory(productStore, account)),
            app,
            object : ScreenAnalytics { override suspend fun logScreenName(activityName: String, screenName: String) { uiEvents += screenName } },
        )
    }

    /**
     * Both order lists are fetched from the service, and the first order whose order number or
     * transaction number matches is taken. first() throws if none does, which fails the test
     * early.
     */
    private fun order(number: String): OrderHistory = runBlocking {
        (service.getOnlineOrders().orders + service.getInStoreOrders().orders)
            .first { it.orderNumber == number || it.transactionNumber == number }
    }

    private fun RecentOrdersViewModel.load(order: OrderHistory) {
        getOrderDetails(order)
        awaitUntil { loadingState.value !is Fetch.Loading }
        // The failure message is the service error's stack trace, if any, so a failed load shows
        // why, and Results(true) is the only accepted end state.
        assertEquals(showServiceError.value?.exception?.stackTraceToString(), Fetch.Results(true), loadingState.value)
    }

    @Test
    fun `an online order's details list its items and pickup store, and open the store's directions`() {
        val model = detailsViewModel()
        model.load(order("7001002"))

        val details = model.recentOrdersModel.value
        assertEquals("MAPLE-22", details.poNumber)
        assertEquals("1021", details.order.store?.storenum)
        assertEquals(false, details.order.isDelivery)
        assertEquals(
            listOf("B200-212" to 2, "E500-212" to 4, "C300-12" to 1),
            details.orderSummaryDataModel.pendingPurchasedItems.map { it.salesNumber to it.quantity },
        )
        model.storeDirections(details.order.store!!)
        // Robolectric's shadow application records started activities, so the directions intent is
        // read back instead of launched.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        assertTrue(uiEvents.contains("store_directions"))
    }

    @Test
    fun `an online order's card shows its order number`() {
        val online = order("7001002")
        assertEquals("7001002", online.toEnhancedOrderCardModel(online.orderNumber ?: "").orderNumber)
    }

    @Test
    fun `an in-store order's details load, its invoice is saved as a PDF, and the store can be called`() {
        val model = detailsViewModel()
        model.load(order("5502001"))

        val details = model.recentOrdersModel.value
        assertEquals("LV-PH2", details.poNumber)
        assertEquals(listOf("A100-113" to 5, "P010-3" to 2), details.orderSummaryDataModel.pendingPurchasedItems.map { it.salesNumber to it.quantity })
        assertEquals("EC 1002", details.orderSummaryDataModel.pendingPurchasedItems.first().colorNumber)

        model.onViewInvoiceClicked()
        // The wait ends on either the no-PDF-viewer flag or an error, and the next line then
        // requires that no error occurred.
        awaitUntil { model.showNoPDFViewerDialog.value || model.showServiceError.value != null }
        assertEquals(null, model.showServiceError.value)
        // The invoice is saved as downloads/invoice_<transaction number>.pdf under filesDir and
        // must contain the expected INV- reference.
        assertTrue(File(app.filesDir, "downloads/invoice_5502001.pdf").readText().contains("INV-1021-88341"))

        model.callStore(details.order.store!!)
        // Calling the store starts an intent with a tel: URI, which is read back from the shadow
        // application.
        assertEquals("tel:2165550121", shadowOf(app).nextStartedActivity.data.toString())
    }

    @Test
    fun `reorder puts an item with its new quantity and colour in the cart`() {
        val model = detailsViewModel()
        model.load(order("5502001"))
        val item = model.recentOrdersModel.value.orderSummaryDataModel.pendingPurchasedItems.first()

        // The add-to-cart control is shown first, and onPlusClicked takes the current quantity as
        // a string, so 5 becomes 6.
        model.showAddToCartButton(item.salesNumber)
        model.onPlusClicked(item.quantityModel!!.quantity.toString(), item.salesNumber)
        model.processAddToCart(model.recentOrdersModel.value.orderSummaryDataModel.pendingPurchasedItems.first())
        // isAddedToCartDialogEnable turning true marks the end of the add.
        awaitUntil { model.recentOrdersModel.value.isAddedToCartDialogEnable }

        // The order's quantity of 5 plus one click gives 6, and the colour number EC 1002 carries
        // over from the order line.
        assertEquals(listOf("[(A100-113, 6)] EC 1002 base=Extra White"), cartAdds)
        assertEquals("A100-113", model.recentOrdersModel.value.lastProductIdAddedToCart)
    }
}
