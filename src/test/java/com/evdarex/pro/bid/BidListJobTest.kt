/*
 * Enters the bid list through its deep link, opens one bid, duplicates it through the row menu,
 * then deletes the copy, all against the local backend. Rows are found with row(), which scrolls
 * the RecyclerView to the bid before searching the attached children, since rows that are off
 * screen have no view. Each step ends in a backend read or a started Intent. The delete step needs
 * the copy made by the duplicate step.
 */
package com.evdarex.pro.bid

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.bid.BidTestApp.Companion.backendGet
import com.evdarex.pro.bid.BidTestApp.Companion.latestDialog
import com.evdarex.pro.bid.BidTestApp.Companion.pickOption
import com.evdarex.pro.bid.BidTestApp.Companion.waitUntil
import com.evdarex.pro.bid.ui.biddetail.BidDetailActivity
import com.evdarex.pro.bid.ui.biddetail.BidNameActivity
import com.evdarex.pro.bid.ui.bidlist.BidListActivity
import com.evdarex.pro.bid.ui.bidlist.BidListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BidTestApp::class)
class BidListJobTest {

    /**
     * Runs before each test so the backend is up before any screen starts.
     */
    @Before
    fun backend() {
        BidTestApp.backend
    }

    /** The list's row that shows the bid named [name], scrolled into view. */
    private fun BidListActivity.row(name: String): View {
        val list = binding.bidList
        // The +1 turns the bid's index in bids into its adapter position. A missing name gives -1
        // + 1 = 0.
        list.scrollToPosition((list.adapter as BidListAdapter).bids.indexOfFirst { it.name == name } + 1)
        // Idling the main looper lets the scroll lay out the rows before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // first throws NoSuchElementException if no attached row shows the name.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.header_title)?.text?.toString() == name }
    }

    @Test
    fun listOpenDuplicateAndDeleteBids() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bidmodule://bidlist"))
        val app = ApplicationProvider.getApplicationContext<BidTestApp>()
        assertEquals(BidListActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)

        val list = Robolectric.buildActivity(BidListActivity::class.java, link).setup().get()
        val adapter = list.binding.bidList.adapter as BidListAdapter
        // Bids arrive asynchronously, and the adapter's list is empty until they do.
        waitUntil { adapter.bids.isNotEmpty() }
        val maple = adapter.bids.first { it.name == "Maple Court Living Areas" }

        // open: a tap on the bid's row opens it in the editor, which shows the products of its areas
        list.row(maple.name).performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(BidDetailActivity::class.java.name, opened.component?.className)
        // The detail screen receives the bid under the id extra.
        assertEquals(maple.bidId, opened.getStringExtra("id"))
        val editor = Robolectric.buildActivity(BidDetailActivity::class.java, opened).setup().get()
        waitUntil { editor.findViewById<View>(R.id.content_layout).visibility == View.VISIBLE }
        val products = editor.findViewById<ViewGroup>(R.id.productsTileListContainer_linearLayout)
        // Every tile but the last is a product tile. The last tile is checked below to be the
        // hide-products control.
        val shown = (0 until products.childCount - 1).map { products.getChildAt(it).findViewById<TextView>(R.id.item_label).text.toString() }
        // Passing shown as the message makes a failure print what was displayed.
        assertTrue(shown.toString(), shown.containsAll(listOf("ProCover Interior Acrylic Latex", "ProTrim Urethane Enamel")))
        assertEquals(R.id.productsTileHideProducts_textView, products.getChildAt(products.childCount - 1).id)

        // duplicate: the row's menu hands the bid to the name screen, which saves the copy
        list.row(maple.name).findViewById<View>(R.id.header_menu).performClick()
        // In the row menu, option 1 duplicates and option 2 (below) deletes.
        pickOption(1)
        val nameScreen = Robolectric.buildActivity(BidNameActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        nameScreen.presenter.nameChanged("Maple Court Copy")
        nameScreen.presenter.saveClicked()
        // The copy must appear in the list endpoint's first 50 bids.
        waitUntil { backendGet("bids/bids?limit=50").contains("Maple Court Copy") }

        // delete the copy through its row's menu
        list.presenter.refreshBids()
        waitUntil { adapter.bids.any { it.name == "Maple Court Copy" } }
        list.row("Maple Court Copy").findViewById<View>(R.id.header_menu).performClick()
        pickOption(2)
        // Confirms the delete dialog.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !backendGet("bids/bids?limit=50").contains("Maple Court Copy") }
        // The source bid must survive the deletion of its copy.
        assertTrue(backendGet("bids/bids?limit=50").contains("Maple Court Living Areas"))
    }
}
