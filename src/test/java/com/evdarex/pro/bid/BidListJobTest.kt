package com.evdarex.pro.bid

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.bid.BidTestApp.Companion.backendGet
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

    @Before
    fun backend() {
        BidTestApp.backend
    }

    @Test
    fun listOpenDuplicateAndDeleteBids() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bidmodule://bidlist"))
        val app = ApplicationProvider.getApplicationContext<BidTestApp>()
        assertEquals(BidListActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)

        val list = Robolectric.buildActivity(BidListActivity::class.java, link).setup().get()
        val adapter = list.binding.bidList.adapter as BidListAdapter
        waitUntil { adapter.bids.isNotEmpty() }
        val maple = adapter.bids.first { it.name == "Maple Court Living Areas" }

        // open
        list.listItemClicked(maple)
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(BidDetailActivity::class.java.name, opened.component?.className)
        assertEquals(maple.bidId, opened.getStringExtra("id"))

        // duplicate: the list hands the bid to the name screen, which saves the copy
        list.showBidNameView(maple)
        val nameScreen = Robolectric.buildActivity(BidNameActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        nameScreen.presenter.nameChanged("Maple Court Copy")
        nameScreen.presenter.saveClicked()
        waitUntil { backendGet("bids/bids?limit=50").contains("Maple Court Copy") }

        // delete the copy from the list
        list.presenter.refreshBids()
        waitUntil { adapter.bids.any { it.name == "Maple Court Copy" } }
        list.presenter.deleteBid(adapter.bids.first { it.name == "Maple Court Copy" })
        waitUntil { !backendGet("bids/bids?limit=50").contains("Maple Court Copy") }
        assertTrue(backendGet("bids/bids?limit=50").contains("Maple Court Living Areas"))
    }
}
