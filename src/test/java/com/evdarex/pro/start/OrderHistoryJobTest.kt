package com.evdarex.pro.start

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evdarex.pro.CompletedOrdersActivity_
import com.evdarex.pro.FrequentlyPurchasedProductsActivity_
import com.evdarex.pro.PendingOrdersActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.R
import com.evdarex.pro.RecentOrdersActivity_
import com.evdarex.pro.di.Components
import com.evdarex.pro.view.horizontallistcard.HorizontalListCardViewImpl
import com.evdarex.pro.view.procard.PurchaseOrderHistoryCardView
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewImpl
import com.gigya.android.sdk.StandInGigya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Pat's order history as home's cards lead to it: in-store orders, online orders, and what pat buys most. */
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
        assertTrue(shown.toString(), "Invoice #5502001" in shown && shown.none { "5502004" in it })

        val rows = orders.findViewById<RecyclerView>(R.id.completedOrdersRecyclerView)
        row(rows, "Invoice #5502001").performClick()
        val details = start(next(orders))
        assertEquals(RecentOrdersActivity_::class.java, details.javaClass)
        waitFor { texts(details).any { "A100-113" in it } }
        val detail = texts(details)
        assertTrue(detail.toString(), "ORDER NUMBER VALUE: 5502001" in detail && "Quiet Linen" in detail && "Qty with number: 5" in detail)
    }

    @Test
    fun `the online order card leads to pat's online orders and one opens on its details`() {
        val home = signedInHome()
        val card = card<PendingOrdersCardViewImpl>(home)
        card.findViewById<View>(R.id.moreCTAButton).performClick()
        val orders = start(next(home))
        assertEquals(PendingOrdersActivity_::class.java, orders.javaClass)
        val rows = orders.findViewById<RecyclerView>(R.id.pendingOrdersRecyclerView)
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        val shown = texts(rows)
        assertTrue(shown.toString(), "Order number value: W7001002" in shown && shown.none { "7001003" in it })

        rows.getChildAt(0).performClick()
        val details = start(next(orders))
        assertEquals(RecentOrdersActivity_::class.java, details.javaClass)
        waitFor { texts(details).any { "B200-212" in it } }
        val detail = texts(details)
        assertTrue(detail.toString(), "ORDER NUMBER VALUE: 7001002" in detail && "Lakeshore Blue" in detail && "Pat Rivera" in detail)
    }

    @Test
    fun `the frequently purchased card leads to pat's frequently purchased products`() {
        val home = signedInHome()
        card<HorizontalListCardViewImpl>(home).findViewById<View>(R.id.moreCTAButton).performClick()
        val products = start(next(home))
        assertEquals(FrequentlyPurchasedProductsActivity_::class.java, products.javaClass)
        waitFor { texts(products).any { "ProCover" in it } }
        val shown = texts(products)
        assertTrue(shown.toString(), "ProCover Interior Acrylic Latex" in shown && "Kraft Masking Paper" in shown && "Recent" in shown)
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
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rows.layout(rows.left, rows.top, rows.right, rows.top + rows.measuredHeight)
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { text in texts(it) }
    }

    private inline fun <reified T : View> card(home: Activity): T {
        val cards = home.findViewById<RecyclerView>(R.id.proCardsRecyclerView)
        var found: T? = null
        waitFor { (0 until cards.childCount).map { cards.getChildAt(it) }.filterIsInstance<T>().firstOrNull().also { found = it } != null }
        return found ?: throw AssertionError("home shows no ${T::class.java.simpleName}")
    }
}
