/*
 * Runs the product categories feature against a LocalBackend whose URL is published under
 * BackendUrl.PROPERTY before each test and cleared after it. datasource() builds a Retrofit
 * CategoryService with a disk cache and optional interceptors, and wraps it in
 * ProductCategoryDatasourceImpl with a fixed store number. The use cases and view models are built
 * on top of it, with analytics that only record into events. The main dispatcher is Unconfined, so
 * tests wait on flow values (awaitFirst) or poll events (awaitEvent), each for at most 10 s. The
 * last test renders the category top bar with the Compose UI test host.
 */
package com.evdarex.productcategories

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runAndroidComposeUiTest
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.Fetch
import com.evdarex.dictionary.BackendUrl
import com.evdarex.pro.network.buildRetrofit
import com.evdarex.productcategories.data.network.NPE_MESSAGE_FOR_NO_STORE_SELECTED
import com.evdarex.productcategories.data.network.ProductCategoryDatasourceImpl
import com.evdarex.productcategories.data.network.service.CategoryService
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase
import com.evdarex.productcategories.domain.model.Product
import com.evdarex.productcategories.domain.usecase.GetCategoriesUseCase
import com.evdarex.productcategories.domain.usecase.GetCategoryProducts
import com.evdarex.productcategories.presentation.category.CategoryListViewModel
import com.evdarex.productcategories.presentation.category.CategoryScreenTopBar
import com.evdarex.productcategories.presentation.result.ProductSortType
import com.evdarex.productcategories.presentation.result.ProductsResultsGridViewModel
import com.evdarex.productcategories.presentation.search.FetchProductsByText
import com.evdarex.productcategories.presentation.search.FetchProductsByTextUsecase
import com.evdarex.productcategories.presentation.search.ProductSearchViewModel
import com.evdarex.productcategories.util.ProfileProvider
import com.evdarex.stubs.backend.LocalBackend
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import okhttp3.Cache
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job: browse the categories, a category's products, and search products by text (local backend). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CategoriesJobTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own backend.
     */
    private lateinit var backend: LocalBackend
    // written from the OkHttp thread the view models resume on, read from the test thread
    private val events: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /**
     * All three overloads record only the event id, as a string, or the tag, and drop the params.
     * Tests can therefore check which events fired but not what they carried.
     */
    private val analytics = object : CategoriesAnalyticsUsecase {
        override fun logEvent(eventResId: Int, params: Map<Int, String>) {
            events += eventResId.toString()
        }

        override fun logEvent(eventTag: String, params: Map<String, Any>) {
            events += eventTag
        }

        override fun logEvent(eventResId: Int, bundle: Bundle) {
            events += eventResId.toString()
        }
    }

    @Before
    fun setUp() {
        // Must be in place before any view model is built, and resetMain in tearDown restores the
        // real main dispatcher.
        Dispatchers.setMain(Dispatchers.Unconfined)
        backend = LocalBackend.start(0)
        // datasource() passes BackendUrl.get() as the base URL, so this must be set before any
        // datasource is built.
        System.setProperty(BackendUrl.PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        backend.stop()
        // Cleared after the backend stops, so nothing later is pointed at a stopped server.
        System.clearProperty(BackendUrl.PROPERTY)
        Dispatchers.resetMain()
    }

    private fun datasource(store: String?, vararg interceptors: Interceptor): ProductCategoryDatasourceImpl {
        // The cache lives at a fixed path under the temp dir, capped at 1,000,000 bytes, and every
        // datasource in every test shares it.
        val service = buildRetrofit(
            cache = Cache(File(System.getProperty("java.io.tmpdir"), "categories-test"), 1_000_000L),
            interceptors = interceptors.toList(),
            baseUrl = BackendUrl.get(),
        ).create(CategoryService::class.java)
        // The store number is fixed per datasource, and null stands for a user with no pickup
        // store, as the third test needs.
        return ProductCategoryDatasourceImpl(service, object : ProfileProvider {
            override val storeNumber: String? = store
        })
    }

    /**
     * Blocks the test thread until the first value that matches, and throws a timeout exception
     * after 10,000 ms if none does.
     */
    private fun <T> Flow<T>.awaitFirst(predicate: (T) -> Boolean): T =
        runBlocking { withTimeout(10_000) { first(predicate) } }

    /**
     * The view models run on Dispatchers.Main = Unconfined, so after the network call they go on in
     * OkHttp's thread: a flow's value can reach the test before the event logged after it.
     */
    private fun awaitEvent(tag: String): Boolean {
        // The deadline is 10,000,000,000 ns, which is 10 s, polled every 10 ms. It returns whether
        // the tag arrived instead of throwing, so the caller's assert reports the miss.
        val deadline = System.nanoTime() + 10_000_000_000L
        while (tag !in events && System.nanoTime() < deadline) Thread.sleep(10)
        return tag in events
    }

    @Test
    fun browsesACategoryItsProductsAndSearches() {
        val source = datasource("1021")

        val categories = CategoryListViewModel(GetCategoriesUseCase(source), analytics)
        // Category ids go in as strings here, while the third test passes the same id to the use
        // case as an Int.
        categories.getCategories("12348")
        // The predicate skips the empty list the flow holds before the response arrives.
        val primers = categories.categoriesFlow.awaitFirst { it.isNotEmpty() }
        assertEquals(listOf("Primers", "Interior Primers", "Exterior Primers"), primers.map { it.name })
        assertEquals("Primers", categories.titleFlow.awaitFirst { it != null })

        // The label lambda ignores its second argument and returns "label " plus the id.
        val results = ProductsResultsGridViewModel(GetCategoryProducts(source), analytics) { id, _ -> "label $id" }
        results.getProducts("12348")
        val products = results.productsFlow.awaitFirst { it.isNotEmpty() }
        assertTrue(products.any { it.name == "StainBlock Interior Primer-Sealer" })
        // prices come from the price call, keyed by catentry id
        assertTrue(products.all { it.price != null })
        // also makes sure getProducts has finished (it sets the recommended order sorting reads)
        assertTrue(awaitEvent("view_item_list"))

        // sorting A→Z, then back to the recommended order
        results.sortProducts(ProductSortType.values().associateWith { it == ProductSortType.ALPHABETICAL })
        // The expected order is the names' natural String order, which is case-sensitive. The
        // flow's value is read right away, so sorting must update it synchronously.
        assertEquals(products.map { it.name }.sorted(), results.productsFlow.value.map { it.name })
        results.sortProducts(ProductSortType.defaultMap())
        // Compares whole Product lists, so the default sort must restore exactly the order and
        // items first loaded.
        assertEquals(products, results.productsFlow.value)

        val search = ProductSearchViewModel(
            FetchProductsByText(getter(source), analytics),
            FakeProductSearchHistory(),
            analytics,
        )
        search.searchInputChanged("primer")
        // Waits past Idle and any loading states for Results. The cast is unchecked, so only the
        // names read below prove the element type.
        val found = search.fetchProductsFlow.awaitFirst { it is Fetch.Results } as Fetch.Results<List<Product>>
        assertEquals(
            listOf("StainBlock Interior Primer-Sealer", "Weather Guard Exterior Acrylic Primer"),
            found.results.map { it.name },
        )
        // searchFlow keeps the raw input text, not a trimmed or derived form.
        assertEquals("primer", search.searchFlow.value)
    }

    @Test
    fun searchNeedsThreeCharactersAndReportsNoResults() {
        val search = ProductSearchViewModel(
            FetchProductsByText(getter(datasource("1021")), analytics),
            FakeProductSearchHistory(),
            analytics,
        )
        search.searchInputChanged("pr")
        // The fixed 1.3 s sleep is the only wait, so this proves nothing started within that time,
        // not that nothing ever would.
        Thread.sleep(1_300)
        assertEquals(Fetch.Idle, search.fetchProductsFlow.value)

        search.searchInputChanged("zzzqqq")
        assertEquals(Fetch.NoResults, search.fetchProductsFlow.awaitFirst { it == Fetch.NoResults })
        // A search that ends in NoResults must not log view_search_results.
        assertTrue("view_search_results" !in events)
    }

    @Test
    fun withoutAPickupStoreOrForAnUnknownCategoryNoProductsAreShown() {
        // Calls the use case directly with a datasource that has no store. The failure comes back
        // inside the Result rather than being thrown, and its message must equal the shared
        // constant.
        val noStore = runBlocking { GetCategoryProducts(datasource(null)).execute(12348) }
        assertEquals(NPE_MESSAGE_FOR_NO_STORE_SELECTED, noStore.exceptionOrNull()?.message)

        val results = ProductsResultsGridViewModel(GetCategoryProducts(datasource("1021")), analytics) { id, _ -> "$id" }
        results.getProducts("999999")
        // inProgress turning false marks the end of the load, and only after that is the empty
        // list checked.
        results.inProgress.awaitFirst { !it }
        assertEquals(emptyList<Product>(), results.productsFlow.value)

        val categories = CategoryListViewModel(GetCategoriesUseCase(datasource("1021")), analytics)
        categories.getCategories("999999")
        // The category list has no progress flag to wait on, so a fixed 500 ms pause stands in,
        // after which the title must still be null.
        Thread.sleep(500)
        assertEquals(null, categories.titleFlow.value)
    }

    @Test
    fun aSortPickedAfterAFailedLoadKeepsTheEmptyGrid() {
        val results = ProductsResultsGridViewModel(GetCategoryProducts(datasource("1021")), analytics) { id, _ -> "$id" }
        results.getProducts("999999")
        results.inProgress.awaitFirst { !it }
        // Sorting an empty, failed load must leave it empty rather than bring back stale or
        // default products.
        results.sortProducts(ProductSortType.values().associateWith { it == ProductSortType.ALPHABETICAL })
        assertEquals(emptyList<Product>(), results.productsFlow.value)
    }

    @Test
    fun theFakeInterceptorAnswersTheCategoriesAndTheirProducts() = runBlocking {
        // The interceptor is added to the client's chain, and the asserted fake names and ids come
        // back through the same datasource calls the app uses.
        val source = datasource("1021", FakeCategoriesResponseInterceptor())
        assertEquals(listOf("Fake Category 1", "Fake Category 2"), source.getCategories().map { it.name })
        assertEquals(listOf(1, 2, 3), source.getProducts(1).category.products.map { it.catentry_id })
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theCategoryBarShowsItsTitleAndItsBackButtonLeavesTheScreen() = runAndroidComposeUiTest<ComponentActivity> {
        setContent { PlusTheme { CategoryScreenTopBar() } }
        val screen = activity!!

        onNodeWithText("SHOP BY CATEGORY").assertExists()
        // the back arrow has no description; the search button is described "Search"
        onNode(hasClickAction() and !hasContentDescription("Search")).performClick()
        assertTrue(screen.isFinishing)
    }

    /** The search getter the app binds reads the same search endpoint; here it is the category datasource's. */
    private fun getter(source: ProductCategoryDatasourceImpl) = object : FetchProductsByTextUsecase.Getter {
        // Search goes straight to the category datasource's searchProducts, so the search results
        // come from the same local backend.
        override suspend fun getProductsByText(searchText: String) =
            source.searchProducts(searchText)
    }
}
