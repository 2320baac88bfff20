/*
 * Walks from home's cards to the order screens and checks what they list and where their rows
 * lead. signedInHome signs in and waits until the cards adapter has items; card then polls for a
 * laid-out card of type T. row lays a list out at its full height, so rows below the screen exist
 * as children before they are searched. One test rewrites the Remote Config server file and
 * fetches it, so the home card type changes within a single test. clear empties Components.all and
 * resets StandInGigya.
 */
package com.evdarex.pro.start

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evdarex.pro.CartActivity_
import com.evdarex.pro.CompletedOrdersActivity_
import com.evdarex.pro.FrequentlyPurchasedProductsActivity_
import com.evdarex.pro.PendingOrdersActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.R
import com.evdarex.pro.RecentOrdersActivity_
import com.evdarex.pro.di.Components
import com.evdarex.pro.view.enhancedrecentorderview.EnhancedRecentOrderCardView
import com.evdarex.pro.view.horizontallistcard.HorizontalListCardViewImpl
import com.evdarex.pro.view.procard.PurchaseOrderHistoryCardView
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewImpl
import com.gigya.android.sdk.StandInGigya
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** Pat's order history as home's cards lead to it: in-store orders, online orders, a reorder, and what pat buys most. */
@RunWith(AppHost::class)
class OrderHistoryJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun `the order history card lists pat's in-store orders and one opens on its details`() {
        val home = signedInHome()
        card<PurchaseOrderHistoryCardView>(home).performClick()
        val orders = start(next(home))
        assertEquals(CompletedOrdersActivity_::class.java, orders.javaClass)
        waitFor { texts(orders).any { "5502002" in it } }
        val shown = texts(orders)
        // The order numbered 5502004 must not appear among the in-store orders.
        assertTrue(shown.toString(), "Invoice #5502001" in shown && shown.none { "5502004" in it })

        val rows = orders.findViewById<RecyclerView>(R.id.completedOrdersRecyclerView)
        // row lays the list out first, so the invoice is found even if its row lies below the
        // visible part.
        row(rows, "Invoice #5502001").performClick()
        val details = start(next(orders))
        assertEquals(RecentOrdersActivity_::class.java, details.javaClass)
        waitFor { texts(details).any { "A100-113" in it } }
        val detail = texts(details)
        assertTrue(detail.toString(), "ORDER #5502001" in detail && "Quiet Linen" in detail && "Qty: 5" in detail)
    }

    @Test
    @RemoteValues("""{"is_enhanced_order_history_enabled":"true"}""")
    fun `a reordered tinted item arrives in the cart in its colour`() {
        // Emptying the cart first means the colour checked at the end can only come from this
        // reorder.
        emptyCart()
        val home = signedInHome()
        // Waiting for the enhanced card makes sure its order text is present before tap looks for
        // it.
        card<EnhancedRecentOrderCardView>(home)
        tap(home, "Order #7001002")
        val details = start(next(home))
        waitFor { texts(details).any { "B200-212" in it } }
        tap(details, "Reorder")
        tap(details, "Add to cart")
        // The dialog offering "Go to cart" shows the add has finished; while no dialog exists the
        // let gives null, which is not equal to true.
        waitFor { ShadowDialog.getLatestDialog()?.let { "Go to cart" in texts(it.window!!.decorView) } == true }
        // The cart is opened by its own intent, not through the dialog's button.
        val cart = start(Intent(app, CartActivity_::class.java)).findViewById<RecyclerView>(R.id.cartItemsRecyclerView)
        waitFor { "Lakeshore Blue" in texts(cart) }
        assertTrue(texts(cart).toString(), "Lakeshore Blue" in texts(cart))
    }

    @Test
    fun `the order card follows the order history flag after a Remote Config refresh`() {
        // Confirms the older card shows while the flag is still off.
        card<PurchaseOrderHistoryCardView>(signedInHome())
        // The server turns enhanced order history on; the app's Remote Config fetches and activates it
        val server = File(System.getProperty("probuyplus.remoteconfig.file")!!)
        // Adds the flag to the existing JSON, keeping every other key the file already has.
        server.writeText(JSONObject(server.readText()).put("is_enhanced_order_history_enabled", "true").toString())
        // The app's Remote Config lives on the first FirebaseApp that isn't the default; fetch(0)
        // allows no cached values, so the rewritten file is read before activate.
        FirebaseRemoteConfig.getInstance(FirebaseApp.getApps(app).first { it.name != FirebaseApp.DEFAULT_APP_NAME }).run { fetch(0); activate() }
        val home = start(Intent(app, ProActivity_::class.java))
        card<EnhancedRecentOrderCardView>(home)
        val cards = home.findViewById<RecyclerView>(R.id.proCardsRecyclerView)
        // None of the laid-out cards is the older order history card.
        assertTrue((0 until cards.childCount).none { cards.getChildAt(it) is PurchaseOrderHistoryCardView })
    }

    @Test
    fun `in-store orders show on the first load even when the answer comes before the screen is drawn`() {
        signIn()
        // As the deep link shop/order-history starts it; its window shows once the backend has had time to answer
        val controller = Robolectric.buildActivity(CompletedOrdersActivity_::class.java).create().start().resume()
        // Ten rounds of 100 ms idle plus 100 ms real sleep give the backend about a second on both
        // clocks to answer before the window shows.
        repeat(10) { idle(Duration.ofMillis(100)); Thread.sleep(100) }
        // visible attaches the window only now, after the answer has arrived.
        val orders = controller.visible().get()
        waitFor { texts(orders).any { "5502002" in it } }
        assertTrue(texts(orders).toString(), texts(orders).any { "5502002" in it })
    }

    @Test
    fun `the online order card leads to pat's online orders and one opens on its details`() {
        val home = signedInHome()
        val card = card<PendingOrdersCardViewImpl>(home)
        card.findViewById<View>(R.id.moreCTAButton).performClick()
        val orders = start(next(home))
        assertEquals(PendingOrdersActivity_::class.java, orders.javaClass)
        val rows = orders.findViewById<RecyclerView>(R.id.pendingOrdersRecyclerView)
        // Waits on the adapter's item count rather than on laid-out children.
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        val shown = texts(rows)
        assertTrue(shown.toString(), "Order #W7001002" in shown && shown.none { "7001003" in it })

        // The first child is the topmost row, the one for the listed order.
        rows.getChildAt(0).performClick()
        val details = start(next(orders))
        assertEquals(RecentOrdersActivity_::class.java, details.javaClass)
        waitFor { texts(details).any { "B200-212" in it } }
        val detail = texts(details)
        assertTrue(detail.toString(), "ORDER #7001002" in detail && "Lakeshore Blue" in detail && "Pat Rivera" in detail)
    }

    @Test
    fun `the frequently purchased card leads to pat's frequently purchased products`() {
        val home = signedInHome()
        card<HorizontalListCardViewImpl>(home).findViewById<View>(R.id.moreCTAButton).performClick()
        val products = start(next(home))
        assertEquals(FrequentlyPurchasedProductsActivity_::class.java, products.javaClass)
        waitFor { texts(products).any { "ProCover" in it } }
        val shown = texts(products)
        assertTrue(shown.toString(), "ProCover Interior Acrylic Latex" in shown && "Recent" in shown)
        // the last of pat's products lies further down the list
        val list = products.findViewById<RecyclerView>(R.id.frequentlyPurchasedRecyclerView)
        // Scrolling to position itemCount - 1 binds the last row; idle lets it lay out before its
        // text is read.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        assertTrue(texts(list).toString(), "Kraft Masking Paper" in texts(list))
    }

    /** Home once pat has signed in, its cards laid out. */
    private fun signedInHome(): Activity {
        signIn()
        val home = start(Intent(app, ProActivity_::class.java))
        val cards = home.findViewById<RecyclerView>(R.id.proCardsRecyclerView)
        waitFor { (cards.adapter?.itemCount ?: 0) > 0 }
        return home
    }

    /** The row showing [text], the list laid out at its full height (the screen shows only its first rows). */
    private fun row(rows: RecyclerView, text: String): View {
        // Width is kept exact at the current width while height is unspecified, so the list
        // measures to fit all its content; laying it out at that height makes every row a child.
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rows.layout(rows.left, rows.top, rows.right, rows.top + rows.measuredHeight)
        // first throws NoSuchElementException when no row shows the text.
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { text in texts(it) }
    }

    private inline fun <reified T : View> card(home: Activity): T {
        val cards = home.findViewById<RecyclerView>(R.id.proCardsRecyclerView)
        var found: T? = null
        // also stores any match in found while the predicate reports whether there was one, so the
        // poll and the lookup share one pass.
        waitFor { (0 until cards.childCount).map { cards.getChildAt(it) }.filterIsInstance<T>().firstOrNull().also { found = it } != null }
        // found is null only when waitFor gave up without any card of type T appearing.
        return found ?: throw AssertionError("home shows no ${T::class.java.simpleName}")
    }
}
