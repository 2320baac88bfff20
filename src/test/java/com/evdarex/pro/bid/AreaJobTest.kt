/*
 * Walks a new interior area through the name, products, notes and price screens, and checks that a
 * task typed and then erased is not saved. Every screen gets an Intent from intent(), carrying the
 * bid id, the area id once it is known, and the new-area flag, so each screen is opened directly.
 * The name screen creates the area id that the later screens need, so those steps must run in this
 * order. Each save is confirmed by polling the bid JSON on the backend.
 */
package com.evdarex.pro.bid

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.bid.BidTestApp.Companion.backendGet
import com.evdarex.pro.bid.BidTestApp.Companion.waitUntil
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchResult
import com.evdarex.pro.bid.ui.areadetail.BidAreaNameActivity
import com.evdarex.pro.bid.ui.areadetail.BidAreaNotesActivity
import com.evdarex.pro.bid.ui.areadetail.areaprice.BidAreaPriceActivity
import com.evdarex.pro.bid.ui.areadetail.areaproduct.BidAreaProductActivity
import com.evdarex.pro.bid.ui.areadetail.areatasks.BidAreaTasksActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Areas of a bid: a new interior area gets its name, products, notes and price; an erased other task is not saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BidTestApp::class)
class AreaJobTest {
    /**
     * Both tests write to this bid. The second test expects area a-0002, named Hallway, in the
     * backend's data for it.
     */
    private val bidId = "b1a7c0de-0001-4000-8000-000000000001"
    private val app get() = ApplicationProvider.getApplicationContext<BidTestApp>()

    /**
     * areaId may be null, as it is for the name screen before the area exists. isNewAreaFlow is
     * set to true on every screen built here.
     */
    private fun intent(cls: Class<*>, areaId: String? = null) =
        Intent(app, cls).putExtra("id", bidId).putExtra("areaId", areaId).putExtra("isNewAreaFlow", true)

    @Test
    fun newAreaWithNameProductsNotesAndPrice() {
        // Starts the local backend before the first screen is created, so that screen's requests
        // reach it.
        BidTestApp.backend

        // isExterior false makes this an interior area. No areaId is passed, because this screen
        // creates the area.
        val name = Robolectric.buildActivity(BidAreaNameActivity::class.java, intent(BidAreaNameActivity::class.java).putExtra("isExterior", false)).setup().get()
        name.presenter.onNameChanged("Dining Room")
        name.presenter.onContinueButtonClicked()
        // areaId stays empty until the create call answers. Reading it earlier would give the
        // later screens no area to load.
        waitUntil { name.presenter.areaId.isNotEmpty() }
        val areaId = name.presenter.areaId
        waitUntil { backendGet("bids/bids/$bidId").contains("Dining Room") }

        val products = Robolectric.buildActivity(BidAreaProductActivity::class.java, intent(BidAreaProductActivity::class.java, areaId)).setup().get()
        // Adding waits until the progress bar is no longer VISIBLE. A missing view gives null,
        // which also ends the wait.
        waitUntil { products.findViewById<android.view.View>(com.evdarex.pro.bid.R.id.progressBar)?.visibility != android.view.View.VISIBLE }
        // The SearchResult is passed in directly instead of running a search. Its image URL points
        // at the local backend.
        products.presenter.addProductClicked(SearchResult("A100", "Satin Interior Latex", BidTestApp.backend.baseUrl() + "img/A100.png", false))
        products.presenter.onSaveButtonClicked()
        // The saved product shows in the bid JSON as productLinePartNbrReference A100.
        waitUntil { backendGet("bids/bids/$bidId").contains("\"productLinePartNbrReference\":\"A100\"") }

        val notes = Robolectric.buildActivity(BidAreaNotesActivity::class.java, intent(BidAreaNotesActivity::class.java, areaId)).setup().get()
        // The area name on the notes screen shows it loaded the area created above.
        waitUntil { notes.findViewById<android.widget.TextView>(com.evdarex.pro.bid.R.id.area_value).text.toString() == "Dining Room" }
        notes.presenter.onNoteChanged("Two coats on the trim")
        notes.presenter.onPrimaryButtonClicked()
        waitUntil { backendGet("bids/bids/$bidId").contains("Two coats on the trim") }

        val price = Robolectric.buildActivity(BidAreaPriceActivity::class.java, intent(BidAreaPriceActivity::class.java, areaId)).setup().get()
        waitUntil { price.findViewById<android.view.View>(com.evdarex.pro.bid.R.id.savePriceButton).isEnabled }
        // 300 units at 2.0 each. The check below looks only for costUnitCount 300.0.
        price.presenter.updatePricingDetails(Cost("Square Feet", "SQFT", 300.0, 2.0))
        price.presenter.saveButtonClicked()
        waitUntil { backendGet("bids/bids/$bidId").contains("\"costUnitCount\":300.0") }
    }

    @Test
    fun anOtherTaskTypedThenErasedIsNotSaved() {
        BidTestApp.backend
        // Area a-0002 is expected to be Hallway, which the next wait confirms before any input is
        // made.
        val tasks = Robolectric.buildActivity(BidAreaTasksActivity::class.java, intent(BidAreaTasksActivity::class.java, "a-0002")).setup().get()
        waitUntil { tasks.findViewById<android.widget.TextView>(R.id.area_value).text.toString() == "Hallway" }
        tasks.findViewById<android.view.View>(R.id.other_cta).performClick()
        // Typing text and then clearing it leaves the other-task field empty, and the save must
        // drop it.
        tasks.findViewById<android.widget.TextView>(R.id.other_edit_text).text = "Crown Molding"
        tasks.findViewById<android.widget.TextView>(R.id.other_edit_text).text = ""
        tasks.findViewById<android.view.View>(R.id.primarySaveTasksButton).performClick()
        // The product screen starts only after the save, so the backend is read after this wait.
        waitUntil { shadowOf(tasks).peekNextStartedActivity()?.component?.className == BidAreaProductActivity::class.java.name }
        assertFalse(backendGet("bids/bids/$bidId").contains("Crown Molding"))
    }
}
