/*
 * Drives the contact screen, then the address screen it starts, then the expiration screen, and
 * reads the bid back from the test app's backend to find the saved values. A second test destroys
 * the address screen while its save is running and checks that no next screen starts. Field errors
 * are read from the TextInputLayout around each field. Options are chosen with pickOption, but
 * only after waitUntil sees that the presenter's lookups have loaded.
 */
package com.evdarex.pro.bid

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.evdarex.pro.bid.BidTestApp.Companion.backendGet
import com.evdarex.pro.bid.BidTestApp.Companion.open
import com.evdarex.pro.bid.BidTestApp.Companion.pickOption
import com.evdarex.pro.bid.BidTestApp.Companion.waitUntil
import com.evdarex.pro.bid.core.biddetail.Contact
import com.evdarex.pro.bid.core.biddetail.expiration.BidExpirationPresenter
import com.evdarex.pro.bid.core.biddetail.projectinfo.BidProjectInfoPresenter
import com.evdarex.pro.bid.ui.CONTACT_OBJECT
import com.evdarex.pro.bid.ui.biddetail.expiration.BidExpirationActivity
import com.evdarex.pro.bid.ui.biddetail.projectinfo.BidProjectInfoAddressActivity
import com.evdarex.pro.bid.ui.biddetail.projectinfo.BidProjectInfoContactActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Project information: the client's contact and address (bad e-mail and zip refused), then the bid's expiration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BidTestApp::class)
class ProjectContactJobTest {
    /**
     * Both tests write to this one bid on the backend.
     */
    private val bidId = "b1a7c0de-0002-4000-8000-000000000002"

    /**
     * Sets the text through the view, so the screen's own text listeners run as if the user typed
     * it.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    /**
     * Null when the layout shows no error.
     */
    private fun Activity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun contactAddressAndExpirationAreSavedToTheBid() {
        // Read and discarded before any screen opens, so whatever its getter does happens first.
        BidTestApp.backend
        val contact = open(BidProjectInfoContactActivity::class.java, bidId).get()
        contact.type(R.id.firstnameEditText, "Jordan")
        contact.type(R.id.lastnameEditText, "Reyes")
        contact.type(R.id.emailEditText, "jordan.reyes@")
        // An address ending in "@" is refused while it is typed. Save stays disabled until a valid
        // address replaces it.
        assertEquals(contact.getString(R.string.please_enter_valid_email), contact.error(R.id.emailTextInputLayout))
        assertFalse(contact.findViewById<View>(R.id.saveButtonContactInfo).isEnabled)
        contact.type(R.id.emailEditText, "jordan.reyes@example.com")
        contact.type(R.id.phonenumberEditText, "2165550199")
        contact.findViewById<View>(R.id.saveButtonContactInfo).performClick()

        // Built from the intent the contact screen started on save, so the address screen gets
        // whatever the contact screen put into it.
        val address = Robolectric.buildActivity(BidProjectInfoAddressActivity::class.java, shadowOf(contact).nextStartedActivity).setup().get()
        address.type(R.id.addressEditText, "88 Shoreway Dr")
        address.type(R.id.cityEditText, "Cleveland")
        // Four digits are refused; the five digits typed below are accepted.
        address.type(R.id.zipEditText, "4411")
        assertEquals(address.getString(R.string.please_enter_valid_zip), address.error(R.id.zipTextInputLayout))
        address.type(R.id.zipEditText, "44114")
        // The state picker lists the presenter's state lookups, and these arrive asynchronously.
        // Picking before they arrive would find no option.
        waitUntil { (address.presenter as BidProjectInfoPresenter).stateLookups.isNotEmpty() }
        address.findViewById<View>(R.id.state_unit_input).performClick()
        pickOption(0)
        address.findViewById<View>(R.id.saveButtonAddressInfo).performClick()
        // Waits until the zip reaches the stored bid. The e-mail is then found in the same bid,
        // which shows the contact from the first screen is saved along with the address.
        waitUntil { backendGet("bids/bids/$bidId").contains("\"zip\":\"44114\"") }
        assertTrue(backendGet("bids/bids/$bidId").contains("\"email\":\"jordan.reyes@example.com\""))

        val expiration = open(BidExpirationActivity::class.java, bidId).get()
        // The same wait, this time for the duration units, before the unit picker opens.
        waitUntil { (expiration.presenter as BidExpirationPresenter).lookups.durationUnits.isNotEmpty() }
        expiration.findViewById<View>(R.id.expiration_unit_input).performClick()
        pickOption(0)
        expiration.findViewById<View>(R.id.doneButton).performClick()
        // The first unit is stored as durationUnitId "1" with the text "15 Days".
        waitUntil { backendGet("bids/bids/$bidId").let { it.contains("\"durationUnitId\":\"1\"") && it.contains("\"duration\":\"15 Days\"") } }
    }

    @Test
    fun anAddressScreenDestroyedWhileSavingOpensNoScreen() {
        BidTestApp.backend
        val contact = Contact(firstName = "Sam", lastName = "Okafor", email = "sam.okafor@example.com", phone = "2165550142")
        // Opened directly, with a contact passed in the extra the way the contact screen passes
        // it.
        val address = open(BidProjectInfoAddressActivity::class.java, bidId, CONTACT_OBJECT to contact)
        address.get().type(R.id.zipEditText, "44102")
        address.get().findViewById<View>(R.id.saveButtonAddressInfo).performClick()
        // Destroyed right after the click, before the backend has answered the save.
        address.pause().stop().destroy() // rotated or closed before the save answers
        val end = System.currentTimeMillis() + 3_000
        // Stops early as soon as any screen starts, otherwise after 3 s. The assert below then
        // fails if a screen did start.
        waitUntil { shadowOf(address.get()).peekNextStartedActivity() != null || System.currentTimeMillis() > end }
        assertNull(shadowOf(address.get()).nextStartedActivity)
    }
}
