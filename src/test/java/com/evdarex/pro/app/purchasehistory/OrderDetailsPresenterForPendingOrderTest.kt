/*
 * Loads a pending order through OrderDetailsPresenterForPendingOrderImpl and a real
 * PurchaseHistoryRepositoryImpl, whose service clients come from BaseServiceConfig while
 * BackendUrl.PROPERTY points at a LocalBackend. load builds the whole chain afresh for each order
 * number. The view is made with fake and keeps the last arguments of each method it receives. A
 * latch lets load wait until either the item list or the service-error call arrives. One order
 * number must load fully and the other must fail with its number kept.
 */
package com.evdarex.pro.app.purchasehistory

import com.evdarex.ServicesLocaleProvider
import com.evdarex.dictionary.BackendUrl
import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.pro.data.datasource.TokensDataSource
import com.evdarex.pro.di.BaseServiceConfig
import com.evdarex.pro.fake
import com.evdarex.pro.model.account.SelectedAccountData
import com.evdarex.pro.model.account.UserProfile
import com.evdarex.pro.model.purchasehistory.PendingOrder
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl_MembersInjector
import com.evdarex.pro.repository.user.UserRepository
import com.evdarex.product.service.ProductServicesGenerator
import com.evdarex.purchasehistory.service.PurchaseHistoryServicesGenerator
import com.evdarex.stubs.backend.LocalBackend
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.CookieJar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pending-order details screen's load, through its presenter and repository, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsPresenterForPendingOrderTest {

    /**
     * Started when the test class instance is built. JUnit builds a new instance for each test
     * method, and stop shuts the backend down after each one.
     */
    private val backend = LocalBackend.start(0)

    @Before
    fun pointAtBackend() {
        // Set before load creates any service client.
        System.setProperty(BackendUrl.PROPERTY, backend.baseUrl())
    }

    @After
    fun stop() {
        // The property is cleared and the backend stopped, so later tests do not see this URL.
        System.clearProperty(BackendUrl.PROPERTY)
        backend.stop()
    }

    @Test
    fun orderNumberLoadsTheOrderUnderTheSelectedAccountAndAFailureKeepsTheNumberForTheRetry() {
        val shown = load("W7001002")
        // The first argument of displayOrderDetails is the loaded PendingOrder.
        val order = shown.getValue("displayOrderDetails")[0] as PendingOrder
        assertEquals("W7001002", order.orderNumber)
        // The second argument of showAccountInformation is the account number from the selected
        // account in the profile.
        assertEquals("012345678", shown.getValue("showAccountInformation")[1])
        // The backend's answer for this order holds three purchased items.
        assertEquals(3, (shown.getValue("showPurchasedItems")[0] as List<*>).size)

        // This order number fails to load. The error call's second argument still carries the
        // number, so a retry can use it.
        assertEquals("W9999999", load("W9999999").getValue("showServiceErrorForOrderDetailsCall")[1])
    }

    private fun load(orderNumber: String): Map<String, List<Any?>> {
        val profile = UserProfile().apply {
            selectedAccountData = SelectedAccountData().apply { accountNumber = "012345678" }
        }
        // getCurrentUser returns the profile with account "012345678". Every other call returns
        // null.
        val users = fake<UserRepository> { name, _ -> if (name == "getCurrentUser") profile else null }
        val config = BaseServiceConfig(null, CookieJar.NO_COOKIES, EvdarexServiceType.getDefault(),
            object : ServicesLocaleProvider { override val locale: Locale = Locale.US }, emptySet())
        val repository = PurchaseHistoryRepositoryImpl()
        // The MembersInjector sets the two service fields directly, the way injection would.
        PurchaseHistoryRepositoryImpl_MembersInjector.injectGigyaPurchaseServices(repository,
            config.create(PurchaseHistoryServicesGenerator.GigyaServices::class.java))
        PurchaseHistoryRepositoryImpl_MembersInjector.injectGigyaProductServices(repository,
            config.create(ProductServicesGenerator.GigyaServices::class.java))
        // Every TokensDataSource call returns the same string.
        repository.setTokensDataSource(fake<TokensDataSource> { _, _ -> "pat.pro@example.com" })
        repository.setUserRepository(users)

        // The presenter may answer on another thread, so the recorded calls are kept in a
        // concurrent map that the test thread reads after the latch opens.
        val shown = ConcurrentHashMap<String, List<Any?>>()
        // The count is 1, so whichever of the two final calls comes first opens the latch. Further
        // countDown calls have no effect.
        val answered = CountDownLatch(1)
        val presenter = OrderDetailsPresenterForPendingOrderImpl()
        presenter.setView(fake { name, args ->
            shown[name] = args.toList()
            if (name == "showPurchasedItems" || name == "showServiceErrorForOrderDetailsCall") answered.countDown()
            null
        })
        presenter.setUserRepository(users)
        presenter.setPurchaseHistoryRepository(repository)

        presenter.onInitViews(null, orderNumber)

        // Fails if neither final call arrives within 20 seconds.
        assertTrue(answered.await(20, TimeUnit.SECONDS))
        return shown
    }
}
