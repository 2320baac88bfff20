/*
 * Signs in, then starts the store locator as ProActivity_ would for a result, and runs a text
 * search submitted with the keyboard's done action. It waits for the list to fill, switches to the
 * list view and taps the select button on the row for the wanted store. It then checks that the
 * result intent carries the previous pickup store and that the user repository holds the new one.
 * Components.all and StandInGigya are reset after the test.
 */
package com.evdarex.pro.start

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.R
import com.evdarex.pro.StoreLocatorActivity_
import com.evdarex.pro.di.Components
import com.evdarex.pro.model.Store
import com.evdarex.pro.repository.user.UserRepositoryImpl_
import com.gigya.android.sdk.StandInGigya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The older store locator map screen: a text search lists the stores, and one chosen becomes the pickup store. */
@RunWith(AppHost::class)
class StoreLocatorJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun aTextSearchListsTheStoresAndTheChosenOneBecomesThePickupStore() {
        signIn()
        // As the home screen's change-pickup-store starts it: for a result.
        val controller = Robolectric.buildActivity(StoreLocatorActivity_::class.java, Intent(app, StoreLocatorActivity_::class.java))
        // Set on the built activity before setup(), so the caller is already in place while the
        // screen is created.
        shadowOf(controller.get()).setCallingActivity(ComponentName(app, ProActivity_::class.java))
        val screen = controller.setup().get()
        idle()
        val input = screen.findViewById<EditText>(R.id.textView)
        input.setText("Madison Ave Lakewood")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val list = screen.findViewById<RecyclerView>(R.id.storesListRecyclerView)
        // The adapter may still be null before the first results, and that case counts as 0 rows.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        screen.findViewById<View>(R.id.listButton).performClick()
        idle()
        // Without a layout pass no rows are bound. Measuring 1080 px wide and up to 20000 px high
        // binds a holder for every position, which the !! below needs. That holds only while all
        // rows fit in 20000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // first() throws if no row's texts contain the store name.
        val lakewood = rows.first { "LAKEWOOD-MADISON AVE #1044" in texts(it) }
        val select = lakewood.findViewById<TextView>(R.id.storeSelectionButton)
        select.performClick()
        // Selecting finishes the screen, and the result is read only once it is finishing.
        waitFor { screen.isFinishing }
        // The screen answers its caller with the store that was the pickup store before; pat's pickup store is now the chosen one.
        val previous = shadowOf(screen).resultIntent.getParcelableExtra<Store>("com.evdarex.pro.PREVIOUS_SELECTED_PICKUP_STORE_NUMBER")
        assertEquals("1021", previous!!.number)
        assertEquals("1044", UserRepositoryImpl_.getInstance_(app, null).currentUser.pickupStore.number)
    }
}
