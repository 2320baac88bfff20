package com.evdarex.pro.start

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdarex.pro.CartActivity_
import com.evdarex.pro.R
import com.evdarex.pro.di.Components
import com.gigya.android.sdk.StandInGigya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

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
        val list = cart.findViewById<RecyclerView>(R.id.cartItemsRecyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Items (2)", header.text.toString())
        assertEquals(1, list.adapter?.itemCount)
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.checkoutButtonContainer).visibility)
    }
}
