package com.evdarex.pro.bid

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.bid.ui.bidlist.BidListActivity
import com.evdarex.pro.bid.ui.bidlist.BidListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BidTestApp::class)
class BidListJobTest {

    @Before
    fun backend() {
        BidTestApp.backend
    }

    @Test
    fun bidListLinkListsTheAccountsBids() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("bidmodule://bidlist"))
        val app = ApplicationProvider.getApplicationContext<BidTestApp>()
        val resolved = app.packageManager.resolveActivity(link, 0)
        assertEquals(BidListActivity::class.java.name, resolved?.activityInfo?.name)

        val activity = Robolectric.buildActivity(BidListActivity::class.java, link).setup().get()
        val adapter = activity.binding.bidList.adapter as BidListAdapter
        BidTestApp.waitUntil { adapter.bids.isNotEmpty() }
        assertTrue(adapter.bids.any { it.name == "Maple Court Living Areas" })
    }
}
