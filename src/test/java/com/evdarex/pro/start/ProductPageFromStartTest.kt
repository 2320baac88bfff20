/*
 * Signs pat in, searches "acrylic" from home's action bar, and taps the result naming the acrylic
 * paint. It then checks that the started product page shows the product's name, containers, price,
 * stock and sales number. The cart, filled through the backend's API with the same sales number,
 * must show the same price. After the test the stored user is deleted and the shared state reset,
 * so later tests start signed out.
 */
package com.evdarex.pro.start

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.evdarex.pro.CartActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.ProductDetailPageActivity
import com.evdarex.pro.R
import com.evdarex.pro.di.Components
import com.evdarex.pro.repository.user.UserRepositoryImpl_
import com.gigya.android.sdk.StandInGigya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The product page as the app opens it: from home's search results. */
@RunWith(AppHost::class)
class ProductPageFromStartTest {

    @After
    fun clear() {
        // The stored user is deleted so the next test starts signed out.
        UserRepositoryImpl_.getInstance_(app).deleteCurrentUser()
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun `a search result opens the product page with the product's name, containers, the cart's price and stock`() {
        signIn()
        val home = start(Intent(app, ProActivity_::class.java))
        // The search item comes from the options menu as the shadow records it. setQuery with true
        // also submits the query.
        val search = shadowOf(home).optionsMenu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("acrylic", true)
        val results = home.findViewById<RecyclerView>(R.id.searchResultsRecyclerView)
        // The results fill in from the backend's threads, so the test waits for them.
        waitFor { results.visibility == View.VISIBLE && results.childCount > 0 }
        (0 until results.childCount).map { results.getChildAt(it) }
            .first { "ProCover Interior Acrylic Latex Paint" in texts(it) }.performClick()

        val page = start(next(home))
        assertEquals(ProductDetailPageActivity::class.java, page.javaClass)
        waitFor { "PROCOVER INTERIOR ACRYLIC LATEX PAINT" in texts(page) }
        val shown = texts(page)
        // All four texts must show. The failure message lists everything the page shows.
        assertTrue(shown.toString(), listOf("CONTAINERS", "$11.23", "In stock", "Sales # A100-111").all { it in shown })

        // The cart prices the item as the page does: pat's price
        emptyCart()
        // The cart is emptied first because the backend outlives a test, so the cart holds only
        // this one item.
        addToCart("A100-111", 1)
        val cart = start(Intent(app, CartActivity_::class.java)).findViewById<RecyclerView>(R.id.cartItemsRecyclerView)
        waitFor { texts(cart).isNotEmpty() }
        // The cart must show the same $11.23 the page showed for A100-111.
        assertTrue(texts(cart).toString(), "$11.23" in texts(cart))
    }
}
