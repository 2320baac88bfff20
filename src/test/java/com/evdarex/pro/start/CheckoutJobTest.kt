package com.evdarex.pro.start

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evdarex.pro.AddPickupPersonActivity_
import com.evdarex.pro.CartActivity_
import com.evdarex.pro.CheckoutActivity_
import com.evdarex.pro.PaymentMethodsActivity_
import com.evdarex.pro.PickupPersonsActivity_
import com.evdarex.pro.checkout.CheckoutHostActivity
import com.evdarex.pro.R
import com.evdarex.pro.app.checkout.openEditPickupPerson
import com.evdarex.pro.checkout.presentation.address.EditDeliveryAddressNav
import com.evdarex.pro.di.Components
import com.evdarex.pro.fragment.PasswordAuthenticationDialogFragment
import com.evdarex.pro.view.InputLayoutWithFingerprintButton
import com.gigya.android.sdk.StandInGigya
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Checkout from the cart: past the password check (a wrong password is refused) to the checkout screen, its order, payment
 * methods and pickup persons; a scheduled delivery to an address that the address look-up (Places) finds.
 */
@RunWith(AppHost::class)
class CheckoutJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun cartsCheckoutButtonOpensTheCheckoutScreenWhichSubmitsAPickupOrder() {
        val checkout = checkout()
        val shown = texts(checkout)
        assertTrue(shown.toString(), shown.containsAll(listOf("ORDER SUMMARY", "(1 ITEM)", "$164.65", "ESTIMATED TOTAL",
            "$179.55", "PICKUP STORE", "DOWNTOWN CLEVELAND-HARBOR ST #1021", "PICKUP PERSON", "Pat Rivera")))
        checkAgreement(checkout)
        tap(checkout, "Agree and pay")
        val confirmation = next(checkout)
        assertEquals(CheckoutHostActivity::class.java.name, confirmation.component!!.className)
        assertEquals("orderConfirmation", confirmation.getStringExtra("route"))
        val host = start(confirmation)
        waitFor { "ORDER COMPLETE" in texts(host) }
        assertTrue(texts(host).toString(), texts(host).containsAll(listOf("ORDER CONFIRMATION", "ORDER COMPLETE", "Pickup details")))
    }

    @Test
    fun checkoutListsThePaymentMethodsAndThePickupPersons() {
        val checkout = checkout()
        tap(checkout, "Evdarex williams credit account")
        val methodsIntent = next(checkout)
        assertEquals(PaymentMethodsActivity_::class.java.name, methodsIntent.component!!.className)
        val methods = start(methodsIntent)
        waitFor { "XXXX-5678 Rivera Finishing - Residential" in texts(methods) }
        assertTrue(texts(methods).toString(), "Evdarex williams credit account" in texts(methods))

        checkout.openEditPickupPerson()
        val personsIntent = next(checkout)
        assertEquals(PickupPersonsActivity_::class.java.name, personsIntent.component!!.className)
        val persons = start(personsIntent)
        waitFor { "USE THIS PERSON" in texts(persons) }
        assertTrue(texts(persons).toString(), texts(persons).containsAll(listOf("Saved contacts", "Pat Rivera", "pat.pro@example.com")))

        // the list's footer offers to add a person: scrolled to as a finger would
        nodes(persons).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        idle()
        tap(persons, "Add pickup person")
        val addIntent = next(persons)
        assertEquals(AddPickupPersonActivity_::class.java.name, addIntent.component!!.className)
        val add = start(addIntent)
        val empty = texts(add)
        assertTrue(empty.toString(), empty.containsAll(listOf(R.string.first_name_required, R.string.last_name_required, R.string.email_required).map { app.getString(it).uppercase() } + "SAVE"))
    }

    @Test
    fun aScheduledDeliveryToAnAddressFoundByItsTextRunsToTheOrderConfirmation() {
        // The delivery address's Edit, then its search: the backend's places for the typed text, one chosen from the list
        val checkout = scheduledDeliveryTo("410 Maple", MAPLE_COURT)

        // Looked up again for its range check: in range, so the date picker opens on the first day with time slots
        waitFor { "410 Maple Court" in texts(checkout) }
        scheduleAndPay(checkout, "410 Maple Court", "Cleveland, OH 44113", 1)
    }

    @Test
    fun anAddressOutOfRangeOpensTheOutOfRangeDialogWhoseChangeOfAddressLetsTheDeliveryBeScheduled() {
        val checkout = scheduledDeliveryTo("55 Broad", "55 Broad Street, Columbus, OH 43215, USA")

        // The edited address's range check: out of range, so the out-of-range dialog opens
        val outOfRange = next(checkout)
        assertEquals("outOfRange", outOfRange.getStringExtra("route"))
        start(outOfRange)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), app.getString(R.string.out_of_delivery_range) in shown)
        click(dialog, app.getString(R.string.change_delivery_address).uppercase())
        changeAddress(checkout, "88 Elm", "88 Elm Road, Lakewood, OH 44107, USA")

        // In range: once its check's spinner goes, so does the out-of-range warning, the date opens again and the order is placed
        // (on a slot the other delivery's test leaves free)
        waitFor { texts(checkout).let { "88 Elm Road" in it && app.getString(R.string.out_of_delivery_range) !in it } &&
            nodes(checkout).none { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        scheduleAndPay(checkout, "88 Elm Road", "Lakewood, OH 44107", 2)
    }

    @Test
    @RemoteValues("""{"enable_delivery_fulfillment":"false"}""")
    fun withDeliveryTurnedOffTheCheckoutOffersPickupOnly() {
        // The delivering store and the order's weight of the delivery cases, with the server's delivery option off
        val checkout = checkout()
        // Given the time in which those cases' delivery button shows, only the pickup button does
        repeat(20) { idle(Duration.ofMillis(200)); Thread.sleep(200) }
        val shown = texts(checkout)
        assertTrue(shown.toString(), "Pickup" in shown)
        assertTrue(shown.toString(), "Scheduled delivery" !in shown && "Request delivery" !in shown)
        // nor once pickup is tapped
        tap(checkout, "Pickup")
        idle()
        assertTrue(texts(checkout).toString(), "Scheduled delivery" !in texts(checkout) && "Request delivery" !in texts(checkout))
    }

    /** Checkout switched to scheduled delivery, its delivery address changed to [place] (found by [typed]) through its Edit. */
    private fun scheduledDeliveryTo(typed: String, place: String): Activity {
        val checkout = checkout()
        // The fulfilment options arrive from the backend after the summary
        waitFor { "Scheduled delivery" in texts(checkout) }
        tap(checkout, "Scheduled delivery")
        waitFor { "Select date" in texts(checkout) }
        EditDeliveryAddressNav.open(checkout)
        changeAddress(checkout, typed, place)
        return checkout
    }

    /** On the delivery address's edit screen [screen] opened: searches [typed], takes [place] and uses it without saving it. */
    private fun changeAddress(screen: Activity, typed: String, place: String) {
        val address = start(next(screen))
        tap(address, "Search address")
        type(address, "", typed)
        waitFor { place in texts(address) }
        click(address, place)
        waitFor { "USE THIS ADDRESS" in texts(address) }
        tap(address, "Use this address")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        click(ShadowDialog.getLatestDialog(), "DONT SAVE")
        assertTrue(address.isFinishing)
    }

    /**
     * Picks the first day with slots and its slot [index] on [checkout], then pays: the confirmation shows the delivery to
     * [street] in that slot.
     */
    private fun scheduleAndPay(checkout: Activity, street: String, city: String, index: Int) {
        tap(checkout, "Select date")
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { "Select date" !in texts(checkout) }
        tap(checkout, "Select time slot")
        val slots = start(next(checkout))
        waitFor { texts(slots).count { " - " in it } > index }
        val slot = texts(slots).filter { " - " in it }[index]
        tap(slots, "EVDAREX WILLIAMS DELIVERY", occurrence = index) // the slot's radio button
        tap(slots, "Use this time slot")
        waitFor { slot in texts(checkout) }
        assertTrue(texts(checkout).toString(), texts(checkout).containsAll(listOf(street, city, slot)))

        type(checkout, "", "2165550101", occurrence = 1) // the delivery notification number
        checkAgreement(checkout)
        tap(checkout, "Agree and pay")
        val confirmation = next(checkout)
        assertEquals("orderConfirmation", confirmation.getStringExtra("route"))
        val host = start(confirmation)
        waitFor { "Delivery details" in texts(host) }
        assertTrue(texts(host).toString(), texts(host).containsAll(listOf("ORDER COMPLETE", "Delivery details", street, city, slot)))
        // A valid address carries no warning that it may not be valid
        assertTrue(texts(host).toString(), app.getString(R.string.may_not_be_valid_address) !in texts(host))
    }

    /** Ticks the agreement box (the screen's last checkbox). */
    private fun checkAgreement(activity: Activity) {
        nodes(activity).last { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(view: View) {
            if (view is ViewRootForTest) nodes += view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            else if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return nodes
    }

    @Test
    fun aWrongPasswordIsRefusedBeforeCheckout() {
        val cart = checkoutWith("Wrong-2024!")
        val check = passwordCheck(cart).requireView()
        waitFor { check.findViewById<View>(R.id.errorStateTextView).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, check.findViewById<View>(R.id.errorStateTextView).visibility)
        assertEquals("", check.findViewById<InputLayoutWithFingerprintButton>(R.id.passwordEditText).text)
        assertNull(shadowOf(cart).nextStartedActivity)
    }

    /** Signs pat in with one item in the cart, taps checkout and answers the password check with [password]. */
    private fun checkoutWith(password: String): Activity {
        signIn()
        emptyCart()
        addToCart("A100-123", 1)
        val cart = start(CartActivity_.intent(app).get())
        val list = cart.findViewById<RecyclerView>(R.id.cartItemsRecyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        shadowOf(app).clearNextStartedActivities()
        cart.findViewById<View>(R.id.checkoutButton).performClick()
        idle()
        passwordCheck(cart).requireView().findViewById<InputLayoutWithFingerprintButton>(R.id.passwordEditText).setText(password)
        passwordCheck(cart).requireView().findViewById<View>(R.id.okButton).performClick()
        return cart
    }

    private fun passwordCheck(cart: Activity) = (cart as FragmentActivity).supportFragmentManager
        .findFragmentByTag("REAUTH_DIALOG_FRAGMENT") as PasswordAuthenticationDialogFragment

    /** Signs pat in with one item in the cart and goes from the cart to checkout past the password check. */
    private fun checkout(): Activity {
        val cart = checkoutWith(PAT_PASSWORD)
        val intent = next(cart)
        assertEquals(CheckoutActivity_::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("com.evdarex.pro.ORDER_NUMBER").orEmpty().isNotEmpty())
        assertEquals("false", intent.getStringExtra("com.evdarex.pro.PURCHASE_ORDER_REQUIRED"))
        val checkout = start(intent)
        // The summary header shows at once; the cart, payment and pickup person arrive from the backend after it.
        waitFor { texts(checkout).let { "ORDER SUMMARY" in it && "(1 ITEM)" in it && "Pat Rivera" in it } }
        return checkout
    }
}

private const val MAPLE_COURT = "410 Maple Court, Cleveland, OH 44113, USA"
