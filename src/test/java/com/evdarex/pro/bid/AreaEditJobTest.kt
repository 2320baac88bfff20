/*
 * Drives the area screens of one bid through Robolectric and checks each result against the local
 * backend as well as the views. Each screen is built from the Intent the previous screen started,
 * read with shadowOf(...).nextStartedActivity, so the test follows the real navigation chain.
 * Presenter methods are called directly where typing or dialogs would be awkward. Every
 * asynchronous step is awaited with waitUntil, which idles the main looper until its condition
 * holds or ten seconds pass.
 */
package com.evdarex.pro.bid

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.bid.BidTestApp.Companion.backendGet
import com.evdarex.pro.bid.BidTestApp.Companion.open
import com.evdarex.pro.bid.BidTestApp.Companion.pickOption
import com.evdarex.pro.bid.BidTestApp.Companion.waitUntil
import com.evdarex.pro.bid.core.areadetail.BidAreaNamePresenter
import com.evdarex.pro.bid.core.areadetail.Cost
import com.evdarex.pro.bid.ui.MessageActivity
import com.evdarex.pro.bid.ui.areadetail.BidAreaNameActivity
import com.evdarex.pro.bid.ui.areadetail.areaprice.BidAreaTaskPricingActivity
import com.evdarex.pro.bid.ui.areadetail.areaprice.EditTaskPriceActivity
import com.evdarex.pro.bid.ui.areadetail.editarea.BidEditAreaActivity
import com.evdarex.pro.bid.ui.biddetail.BidDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Areas of a task-priced bid: a task's price sets the area subtotal; an area is edited and duplicated from the bid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BidTestApp::class)
class AreaEditJobTest {
    /**
     * The bid every request and screen in this class uses. The assertions rely on the backend's
     * data for it, such as area a-0004 and an area named Kitchen.
     */
    private val bidId = "b1a7c0de-0004-4000-8000-000000000004"
    /**
     * This is a getter, not a stored value, so it always returns the application Robolectric
     * created for the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BidTestApp>()

    /**
     * Touching the lazy backend starts the local server and sets its base URL property before any
     * screen in this class is created, so those screens talk to it.
     */
    init {
        BidTestApp.backend
    }

    @Test
    fun taskPriceSetsTheAreaSubtotal() {
        // Opens the area editor with the bid id plus an areaId extra, the way the module's own
        // screens start it.
        val edit = open(BidEditAreaActivity::class.java, bidId, "areaId" to "a-0004").get()
        // The subtotal arrives after an asynchronous load. The test waits for the starting value,
        // $240.00, which the later sum builds on.
        waitUntil { edit.findViewById<TextView>(R.id.areaSubTotal).text.toString() == "$240.00" }
        edit.findViewById<View>(R.id.pricecard).performClick()
        // The pricing screen is built from the Intent the editor's click started, so it gets
        // exactly the extras the editor passes.
        val pricing = Robolectric.buildActivity(BidAreaTaskPricingActivity::class.java, shadowOf(edit).nextStartedActivity).setup()
        val rows = pricing.get().findViewById<ViewGroup>(R.id.tasksContainer_linearLayout)
        // Rows are added after loading. Exactly two tasks are expected, and row 0 is the one
        // clicked below.
        waitUntil { rows.childCount == 2 }
        rows.getChildAt(0).findViewById<View>(R.id.taskSubtotal_textView).performClick() // Walls, not priced yet

        val task = Robolectric.buildActivity(EditTaskPriceActivity::class.java, shadowOf(pricing.get()).nextStartedActivity).setup().get()
        // Waiting for Save to be enabled keeps the update below from running before the screen has
        // loaded the task.
        waitUntil { task.findViewById<View>(R.id.savePriceButton).isEnabled }
        // Sets 300 units at 1.5 each. The backend stores the third and fourth Cost arguments as
        // costUnitCount and costPerUnit.
        task.presenter.updatePricingDetails(Cost("Square Feet", "SQFT", 300.0, 1.5))
        task.findViewById<View>(R.id.savePriceButton).performClick()
        waitUntil { task.isFinishing }
        // Pausing and resuming replays the return from the task editor, so the pricing screen
        // shows the saved price.
        pricing.pause().resume()
        // $690.00 is the earlier $240.00 plus Walls at 300 × 1.5 = $450.00.
        waitUntil { pricing.get().findViewById<TextView>(R.id.tasksPricingSubtotalValue_textView).text.toString() == "$690.00" }
        // Checks the saved bid as well as the view, so a subtotal that changed only on screen
        // fails here.
        assertTrue(backendGet("bids/bids/$bidId").contains("\"costUnitCount\":300.0"))
    }

    @Test
    fun areaIsDuplicatedUnderANewNameAndRenamed() {
        // Starts from the bid detail screen, whose area list gives each area a menu.
        val detail = open(BidDetailActivity::class.java, bidId).get()
        val areas = detail.findViewById<ViewGroup>(R.id.area_list)
        // The list fills in asynchronously. More than one child must exist before child 0 is read.
        waitUntil { areas.childCount > 1 }
        areas.getChildAt(0).findViewById<View>(R.id.area_menu).performClick()
        pickOption(1) // Duplicate
        val copy = Robolectric.buildActivity(BidAreaNameActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The copy screen preloads the source area's name. The cast gives access to name.
        waitUntil { (copy.presenter as BidAreaNamePresenter).name == "Kitchen" }
        copy.presenter.onContinueButtonClicked() // same name: refused
        // The refusal is shown by MessageActivity started from the application context, so it is
        // looked for on the app's shadow, not the copy screen's.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == MessageActivity::class.java.name }
        // nextStartedActivity removes the Intent that peekNextStartedActivity only inspected. Its
        // message extra must be the duplicate-name text.
        assertEquals(app.getString(R.string.duplicate_area_name_message), shadowOf(app).nextStartedActivity.getStringExtra("message"))
        copy.presenter.onNameChanged("Kitchen Pantry")
        copy.presenter.onContinueButtonClicked()
        waitUntil { copy.isFinishing }
        // The copy carries the source area's tasks, so the bid JSON now has two entries named
        // Walls.
        assertEquals(2, Regex("\"name\":\"Walls\"").findAll(backendGet("bids/bids/$bidId")).count())

        // edit: the area's tile opens its editor, whose name card renames it
        areas.getChildAt(0).performClick()
        // Child 0 is still the original area, which is why the rename screen below starts with the
        // name Kitchen.
        val edit = Robolectric.buildActivity(BidEditAreaActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        edit.findViewById<View>(R.id.nameCard).performClick()
        val rename = Robolectric.buildActivity(BidAreaNameActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        // Waits until the presenter holds the current name before changing it.
        waitUntil { (rename.presenter as BidAreaNamePresenter).name == "Kitchen" }
        rename.presenter.onNameChanged("Galley Kitchen")
        rename.presenter.onContinueButtonClicked()
        waitUntil { rename.isFinishing }
        assertTrue(backendGet("bids/bids/$bidId").contains("\"name\":\"Galley Kitchen\""))
    }
}
