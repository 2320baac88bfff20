package com.evdarex.pro.start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evdarex.gigya.GigyaDataAccount
import com.evdarex.pro.CartActivity_
import com.evdarex.pro.R
import com.evdarex.pro.app.login.LoginDetails
import com.evdarex.pro.ProBuyPlusApplication
import com.evdarex.dictionary.BackendUrl
import com.evdarex.pro.di.Components
import com.gigya.android.sdk.account.models.Profile
import com.gigya.android.sdk.StandInGigya
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The cart of a signed-in user: its items from the backend. */
@RunWith(AppHost::class)
class CartJobTest {

    @Before
    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun signedInUsersCartShowsItsItems() {
        signIn()
        addToCart("A100-123", 2)

        val cart = Robolectric.buildActivity(CartActivity_::class.java).setup().get()
        val header = cart.findViewById<TextView>(R.id.itemsSectionHeaderView)
        val list = cart.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cartItemsRecyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Items (2)", header.text.toString())
        assertEquals(1, list.adapter?.itemCount)
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.checkoutButtonContainer).visibility)
    }

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Idles the main looper while the backend's answers come in on other threads, until [done] or 20 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(50)
        }
        idle()
    }

    /** Signs pat in as the login screen does (the Gigya stand-in answers with pat's account): authentication, then the app's sign-in. */
    private fun signIn() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val screen = Robolectric.buildActivity(Activity::class.java).create().get()
        StandInGigya.answerLoginsWith(GigyaDataAccount().apply {
            uid = "uid-pat-1001"
            profile = Profile().apply { email = EMAIL }
        })
        StandInGigya.answerApiWith("accounts.getAccountInfo", mapOf("data" to mapOf("personaType" to "pro")))
        val component = (app as ProBuyPlusApplication).component()
        val job = CoroutineScope(Dispatchers.Main).launch {
            component.entryPointAuthenticateUser()(LoginDetails(EMAIL, "secret"))
            component.entryPointLoginUser()(screen) {}
        }
        waitFor { job.isCompleted }
        assertTrue(job.isCompleted && !job.isCancelled)
    }

    /** Puts an item in the user's cart with the backend's own API. */
    private fun addToCart(sku: String, quantity: Int) {
        val connection = URL(System.getProperty(BackendUrl.PROPERTY) + "mobile-api/cart/v1/@self").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("WCToken", EMAIL)
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"orderItem":[{"sku":"$sku","quantity":"$quantity"}]}""".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    private companion object {
        const val EMAIL = "pat.pro@example.com"
    }
}
