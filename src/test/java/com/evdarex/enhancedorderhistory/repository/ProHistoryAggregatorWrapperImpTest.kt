/*
 * Checks ProHistoryAggregatorWrapperImp as a JSON-in, JSON-out order cache. Orders saved as a JSON
 * array come back newest first, the available filters come back as JSON, and filtered or searched
 * queries return JSON arrays, "[]" when nothing matches. setUp initialises the module with the
 * application context. tearDown clears the stored orders and stops Koin so the next test starts
 * empty.
 */
package com.evdarex.enhancedorderhistory.repository

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProHistoryAggregatorWrapperImpTest {

    private val wrapper = ProHistoryAggregatorWrapperImp()

    // 2023-03-01T00:00Z and 2022-06-15T00:00Z
    private val march2023 = 1677628800000L
    private val june2022 = 1655251200000L

    /**
     * The array holds one online order dated by orderDateTime and one in-store order dated by
     * transactionDate, each with its own fields, and the timestamps are spliced in from the
     * constants above.
     */
    private val orders = """
        [{"orderType":"Online","id":"W100","accountNumber":"1001","storeName":"Main St","storeNumber":"701",
          "poNumber":"KITCHEN","omsOrder":"1","orderDateTime":$march2023,"orderNumber":"W100",
          "orderNumberFormatted":"W-100","orderStatus":"Picked up"},
         {"orderType":"Instore","id":"T200","accountNumber":"1001","storeName":"Oak Ave","storeNumber":"702",
          "poNumber":"GARAGE","itemCount":3,"jobName":"DECK","jobNumber":"J1","totalCost":42.5,
          "transactionDate":$june2022,"transactionDescription":"Sale","transactionNumber":"T200",
          "transactionType":"SALE"}]
    """.trimIndent()

    @Before
    fun setUp() {
        wrapper.initializeModule(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        runBlocking { wrapper.clearModule() }
        stopKoin()
    }

    @Test
    fun `saved orders come back from the SQLite cache, newest first, and clearing empties it`() = runBlocking {
        wrapper.saveOrdersHistory(orders)

        val all = wrapper.getOrdersHistory()
        // A missing W100 gives index -1, and a missing T200 gives the empty range 0 until -1, so
        // this proves both are present with W100 first. The whole result serves as the failure
        // message.
        assertTrue(all, all.indexOf("\"W100\"") in 0 until all.indexOf("\"T200\""))
        assertTrue(all, all.contains("\"orderType\":\"Instore\"") && all.contains("\"totalCost\":42.5"))

        wrapper.clearModule()
        assertEquals("[]", wrapper.getOrdersHistory())
    }

    @Test
    fun `filters by order type and year, searches order, PO, job and transaction numbers`() = runBlocking {
        wrapper.saveOrdersHistory(orders)

        val filters = wrapper.getAvailableFilters()
        assertTrue(filters, filters.contains("\"LAST_30_DAYS\"") && filters.contains("\"2022\""))

        val online2023 = wrapper.getFilteredOrders(listOf("ONLINE", "2023"))
        assertTrue(online2023, online2023.contains("W100") && !online2023.contains("T200"))
        // W100 is the only 2023 order and it is online, so in-store plus 2023 leaves nothing.
        assertEquals("[]", wrapper.getFilteredOrders(listOf("IN_STORE", "2023")))
        assertTrue(wrapper.getFilteredOrders(listOf("ALL_ORDERS", "ALL_DATES")).contains("T200"))

        val deck = wrapper.getOrderBySearchTerm("DECK")
        assertTrue(deck, deck.contains("T200") && !deck.contains("W100"))
        // The lower-case term still finds the "GARAGE" PO, but the ONLINE filter excludes T200, so
        // the filters and the search term must both hold.
        val garageOnline = wrapper.getOrdersByFiltersAndSearchTerm(listOf("ONLINE", "ALL_DATES"), "garage")
        assertEquals("[]", garageOnline)
        val garage = wrapper.getOrdersByFiltersAndSearchTerm(listOf("IN_STORE", "ALL_DATES"), "garage")
        assertTrue(garage, garage.contains("T200"))
    }
}
