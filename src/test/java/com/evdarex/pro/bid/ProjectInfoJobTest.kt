/*
 * Opens the notes, duration and materials screens in turn for the same bid and drives each
 * presenter directly. After each save it polls the backend until the bid holds the saved value.
 */
package com.evdarex.pro.bid

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.bid.BidTestApp.Companion.backendGet
import com.evdarex.pro.bid.BidTestApp.Companion.waitUntil
import com.evdarex.pro.bid.ui.biddetail.materials.BidMaterialsActivity
import com.evdarex.pro.bid.ui.biddetail.projectduration.BidProjectDurationActivity
import com.evdarex.pro.bid.ui.biddetail.projectnotes.BidProjectNotesActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Project information of a bid: notes, duration and materials are saved to the bid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BidTestApp::class)
class ProjectInfoJobTest {
    private val bidId = "b1a7c0de-0002-4000-8000-000000000002"

    /**
     * Each screen receives the bid id in the "id" extra.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls, Intent(ApplicationProvider.getApplicationContext(), cls).putExtra("id", bidId)).setup().get()

    @Test
    fun notesDurationAndMaterialsAreSavedToTheBid() {
        BidTestApp.backend

        val notes = open(BidProjectNotesActivity::class.java)
        notes.presenter.afterTextChanged("Pressure wash first")
        notes.presenter.onDoneButtonClicked()
        waitUntil { backendGet("bids/bids/$bidId").contains("Pressure wash first") }

        val duration = open(BidProjectDurationActivity::class.java)
        // unitOptionSelected fails until the duration units have loaded, so the call is retried
        // until it succeeds. Index 1 is stored as timelineUnitId "2".
        waitUntil { runCatching { duration.presenter.unitOptionSelected(1) }.isSuccess }
        duration.presenter.amountChanged("6")
        duration.presenter.onSaveButtonClicked()
        waitUntil { backendGet("bids/bids/$bidId").let { it.contains("\"timelineAmount\":\"6\"") && it.contains("\"timelineUnitId\":\"2\"") } }

        val materials = open(BidMaterialsActivity::class.java)
        // Waits until the presenter is a BidMaterialsPresenter whose price is no longer empty, and
        // only then enters a new price.
        waitUntil { materials.presenter.let { it is com.evdarex.pro.bid.core.biddetail.materials.BidMaterialsPresenter && it.price.isNotEmpty() } }
        // The dollar sign and the thousands separator are dropped, so "$1,250.5" is stored as
        // 1250.5.
        materials.presenter.onPriceChanged("$1,250.5")
        materials.presenter.saveClicked()
        waitUntil { backendGet("bids/bids/$bidId").contains("\"materialCost\":1250.5") }
    }
}
