/*
 * Checks a signed-in user's cart against the backend. It covers the items and their count,
 * quantity changes, the fee per unit, coupons, removing an item, rows bound again, the store
 * picker, the coupon field, and an empty answer to a pickup contact update. Most tests empty the
 * cart and add items by part number before starting CartActivity_, then wait for the list and
 * totals that load after it starts. item() lays the list out so a row can be reached by its
 * position.
 */
package com.evdarex.pro.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdarex.ServicesLocaleProvider
import com.evdarex.cart.model.PickupPersonDTO
import com.evdarex.cart.service.CartServicesGenerator
import com.evdarex.pro.AddCouponActivity_
import com.evdarex.pro.CartActivity_
import com.evdarex.pro.R
import com.evdarex.pro.StoresTabActivity_
import com.evdarex.pro.view.custominputlayout.CustomInputLayout
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.Preferences
import com.evdarex.services.BaseServicesGenerator
import com.gigya.android.sdk.StandInGigya
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.CookieJar
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The cart of a signed-in user: its items from the backend. */
@RunWith(AppHost::class)
class CartJobTest {

    /**
     * Runs both before and after each test, so a test starts clean even after a failure that
     * skipped the last clean-up.
     */
    @Before
    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun signedInUsersCartShowsItsItems() {
        emptyCart()
        signIn()
        addToCart("A100-123", 2)

        val cart = Robolectric.buildActivity(CartActivity_::class.java).setup().get()
        val header = cart.findViewById<TextView>(R.id.itemsSectionHeaderView)
        val list = cart.findViewById<RecyclerView>(R.id.cartItemsRecyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The header counts units (2), while the list has one row for the item.
        assertEquals("Items (2)", header.text.toString())
        assertEquals(1, list.adapter?.itemCount)
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.checkoutButtonContainer).visibility)
    }

    @Test
    @RemoteValues("""{"is_paint_fee_enabled":"true"}""")
    fun cartChangesAQuantityTakesACouponShowsTheFeeAndDropsAnItem() {
        signIn()
        emptyCart()
        addToCart("A100-123", 1)
        addToCart("T800-3", 2)
        val controller = Robolectric.buildActivity(CartActivity_::class.java).setup()
        val cart = controller.get()
        val list = cart.findViewById<RecyclerView>(R.id.cartItemsRecyclerView)
        val header = cart.findViewById<TextView>(R.id.itemsSectionHeaderView)
        val subtotal = cart.findViewById<TextView>(R.id.subTotalValueTextView)
        // Waits for both rows and for a fee text, since the fee arrives with the items.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 && "+$" in texts(cart).joinToString() }
        shadowOf(app).clearNextStartedActivities()
        assertEquals("Items (3)", header.text.toString())
        assertTrue(texts(cart).toString(), "+$1.60" in texts(cart))
        // $164.65 for one A100-123 plus 2 × $8.40 for T800-3 gives $181.45, and the $1.60 fee
        // brings it to $183.05.
        assertEquals("$183.05", subtotal.text.toString())
        // The row that shows the fee, bound again to the item without one (as when scrolled), shows none
        val row = list.getChildViewHolder(item(list, 0))
        @Suppress("UNCHECKED_CAST") val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        rows.bindViewHolder(row, 1)
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.govtImposedFeeLabelPriceTextView).visibility)
        rows.bindViewHolder(row, 0)

        // A second A100-123 makes 4 units: 2 × $164.65 + $16.80 + 2 × $1.60 = $349.30.
        item(list, 0).findViewById<View>(R.id.plusButton).performClick()
        waitFor { header.text.toString() == "Items (4)" }
        assertEquals("Items (4)", header.text.toString())
        assertTrue(texts(cart).toString(), "+$3.20" in texts(cart))
        assertEquals("$349.30", subtotal.text.toString())

        cart.findViewById<View>(R.id.couponDetailsView).performClick()
        val couponIntent = next(cart)
        val coupon = start(couponIntent)
        val code = coupon.findViewById<CustomInputLayout>(R.id.couponCodeLayout)
        // An unknown code shows the coupon error and leaves the coupon screen open.
        code.setText("NOSUCH1")
        idle()
        coupon.findViewById<View>(R.id.applyButton).performClick()
        val unknown = app.getString(R.string.error_detail_coupon_service_error_cpn3)
        waitFor { unknown in texts(coupon) }
        assertTrue(texts(coupon).toString(), unknown in texts(coupon))
        assertFalse(coupon.isFinishing)
        code.setText("SPRING10")
        idle()
        coupon.findViewById<View>(R.id.applyButton).performClick()
        // A code that is accepted finishes the coupon screen.
        waitFor { coupon.isFinishing }
        assertTrue(coupon.isFinishing)
        // The coupon screen's result is handed to the cart between pause and resume, as when it
        // returns to the front.
        controller.pause()
        shadowOf(cart).receiveResult(couponIntent, shadowOf(coupon).resultCode, shadowOf(coupon).resultIntent)
        controller.resume()
        // $349.30 − $32.93 = $316.37.
        waitFor { "-$32.93" in texts(cart) }
        assertTrue(texts(cart).toString(), "Coupon applied" in texts(cart))
        assertEquals("$316.37", subtotal.text.toString())

        // Removing the T800-3 row takes off 2 × $8.40: $316.37 − $16.80 = $299.57, with 2 units
        // left.
        item(list, 1).findViewById<View>(R.id.removeButton).performClick()
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals(1, list.adapter?.itemCount)
        waitFor { subtotal.text.toString() == "$299.57" }
        assertEquals("Items (2)", header.text.toString())
        assertEquals("$299.57", subtotal.text.toString())
    }

    @Test
    fun aRowThatShowedTheFeeShowsNoneWhenBoundAgainOnceTheFeeIsTurnedOff() {
        signIn()
        emptyCart()
        addToCart("A100-123", 1)
        // The server leaves the fee off; the device's own switch turns it on
        val preferences = Preferences(app)
        preferences.isGovImposedEnabled = true
        val controller = Robolectric.buildActivity(CartActivity_::class.java).setup()
        val cart = controller.get()
        val list = cart.findViewById<RecyclerView>(R.id.cartItemsRecyclerView)
        waitFor { "+$1.60" in texts(cart) }
        // Keeps the first row's holder so it can be bound again after the fee is switched off.
        val row = list.getChildViewHolder(item(list, 0))

        // Switched off: the cart, back in front, loads its items again (into new rows) without the fee
        preferences.isGovImposedEnabled = false
        controller.pause().resume()
        // Waits until position 0 holds a different view, meaning the items were loaded again.
        // runCatching treats the moment with no row, when item() throws, as not ready.
        waitFor { runCatching { item(list, 0) !== row.itemView }.getOrDefault(false) }
        assertTrue(texts(cart).toString(), "+$1.60" !in texts(cart))
        // and the row that showed it, bound again (as when scrolled), shows none either
        @Suppress("UNCHECKED_CAST") val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        rows.bindViewHolder(row, 0)
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.govtImposedFeeLabelPriceTextView).visibility)
    }

    @Test
    @RemoteValues("""{"is_paint_fee_enabled":"true"}""")
    fun aChangedQuantityKeepsTheOtherItemsFeesInTheSubtotal() {
        signIn()
        emptyCart()
        addToCart("A100-123", 1)
        addToCart("A100-122", 1)
        val cart = Robolectric.buildActivity(CartActivity_::class.java).setup().get()
        val list = cart.findViewById<RecyclerView>(R.id.cartItemsRecyclerView)
        val header = cart.findViewById<TextView>(R.id.itemsSectionHeaderView)
        val subtotal = cart.findViewById<TextView>(R.id.subTotalValueTextView)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 && "+$0.75" in texts(cart) }
        // $164.65 + $1.60 for A100-123 leaves $36.54 for A100-122 including its $0.75 fee.
        assertEquals("$202.79", subtotal.text.toString())

        // A second 5 GAL ($164.65, fee $1.60 a unit): the gallon's $0.75 fee stays in the subtotal
        item(list, 0).findViewById<View>(R.id.plusButton).performClick()
        waitFor { header.text.toString() == "Items (3)" }
        // $329.30 + $3.20 + $36.54 = $369.04.
        assertEquals("$369.04", subtotal.text.toString())
    }

    @Test
    fun quantitiesOfTwoItemsChangedOneAfterTheOtherBothCount() {
        signIn()
        emptyCart()
        addToCart("A100-123", 1)
        addToCart("T800-3", 2)
        val cart = Robolectric.buildActivity(CartActivity_::class.java).setup().get()
        val list = cart.findViewById<RecyclerView>(R.id.cartItemsRecyclerView)
        val subtotal = cart.findViewById<TextView>(R.id.subTotalValueTextView)
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        item(list, 0).findViewById<View>(R.id.plusButton).performClick()
        item(list, 1).findViewById<View>(R.id.plusButton).performClick()
        // 2 × $164.65 + 3 × $8.40: the cart the last answer brings holds both changes
        waitFor { subtotal.text.toString() == "$354.50" }
        assertEquals("$354.50", subtotal.text.toString())
    }

    @Test
    fun updatingAPickupContactCompletesOnAnEmptyAnswer() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse())
            val locale = object : ServicesLocaleProvider { override val locale: Locale = Locale.US }
            // The call goes straight to the mock server with US locale and no cookies, and must
            // complete without error within 10 s.
            BaseServicesGenerator.createRetrofit(null, CookieJar.NO_COOKIES, server.url("/").toString(), locale, null)
                .create(CartServicesGenerator.GigyaServices::class.java)
                .udpatePickupContact("Bearer t", "wc", "wct", PickupPersonDTO("Pat", "Pro", EMAIL, "5550100"))
                .test().awaitDone(10, TimeUnit.SECONDS).assertNoErrors().assertComplete()
        }
    }

    @Test
    fun cartsStoreSectionOpensTheStorePickerAndRereadsTheStoreOnItsAnswer() {
        signIn()
        emptyCart()
        addToCart("A100-123", 1)
        val controller = Robolectric.buildActivity(CartActivity_::class.java).setup()
        val cart = controller.get()
        val list = cart.findViewById<RecyclerView>(R.id.cartItemsRecyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        shadowOf(app).clearNextStartedActivities()
        cart.findViewById<View>(R.id.storeInfoView).performClick()
        // The store section must start the store picker for a result with request code 1002.
        val picker = shadowOf(cart).nextStartedActivityForResult
        assertEquals(StoresTabActivity_::class.java.name, picker.intent.component!!.className)
        assertEquals(1002, picker.requestCode)
        val pickerController = Robolectric.buildActivity(StoresTabActivity_::class.java, picker.intent)
        // The calling activity is set before setup, so the picker starts as one opened for a
        // result by the cart.
        shadowOf(pickerController.get()).setCallingActivity(ComponentName(app, CartActivity_::class.java))
        val stores = pickerController.setup().get()
        type(stores, "", "Madison Ave Lakewood", submit = true)
        waitFor { "View list" in texts(stores) }
        controller.pause()
        // An OK result with no data is enough for the cart to read its store again, which now
        // shows #1021.
        shadowOf(cart).receiveResult(picker.intent, Activity.RESULT_OK, null)
        controller.resume()
        waitFor { "#1021" in texts(cart).joinToString() }
        assertTrue(texts(cart).toString(), "DOWNTOWN CLEVELAND-HARBOR ST #1021" in texts(cart))
    }

    @Test
    fun couponCodeKeepsItsClearButtonWhileTextIsLeft() {
        signIn()
        val coupon = start(Intent(app, AddCouponActivity_::class.java))
        val code = coupon.findViewById<CustomInputLayout>(R.id.couponCodeLayout)
        code.setText("SPRING10")
        // Deletes the last character of "SPRING10", leaving "SPRING1"; the clear icon must stay
        // while text remains.
        code.findViewById<EditText>(R.id.inputEditText).text.delete(7, 8)
        assertTrue(code.findViewById<TextInputLayout>(R.id.textInputLayout).isEndIconVisible)
    }

    private fun item(list: RecyclerView, position: Int): View {
        // Lays the list out at an exact width of 1080 with unlimited height, so rows exist for the
        // positions asked for. The !! fails when a position has no row yet.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
