/*
 * Signs in, starts ProActivity_ and checks the home RecyclerView's cards, the screens they open,
 * the set-store notice and the tracking opt-in dialog. Tests poll with waitFor until the order
 * card's "W7001002" text appears before reading or clicking cards. The two find overloads search
 * the view tree depth-first for a view of a given class. click walks the same tree to reach
 * Compose nodes inside a dialog's window. clear empties Components.all and resets StandInGigya
 * after each test.
 */
package com.evdarex.pro.start

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.evdarex.pro.FrequentlyPurchasedProductsActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.ProBuyDealsActivity_
import com.evdarex.pro.RecentOrdersActivity_
import com.evdarex.pro.UserFeedbackActivity_
import com.evdarex.pro.R
import com.evdarex.pro.di.Components
import com.evdarex.pro.repository.user.UserRepositoryImpl_
import com.evdarex.pro.view.horizontallistcard.HorizontalListCardViewImpl
import com.evdarex.pro.view.procard.FeedbackCTACardView
import com.evdarex.pro.view.procard.TopSuppliersCardView
import com.evdarex.pro.view.purchasehistory.PurchaseHistoryRowViewImpl
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewImpl
import com.gigya.android.sdk.StandInGigya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Home for a signed-in pro: the card feed, the set-store notice and the tracking opt-in. */
@RunWith(AppHost::class)
class HomeCardsJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun signedInHomeShowsTheCards() {
        signIn()
        val home = start(ProActivity_.intent(app).get())
        val cards = home.findViewById<RecyclerView>(R.id.proCardsRecyclerView)
        waitFor { texts(cards).any { it.contains("W7001002") } }
        val shown = texts(cards)
        // the server's advantages, pat's last online order, the products pat buys often
        assertTrue(shown.toString(), shown.containsAll(listOf("Pro pricing on every order", "Job-site delivery")))
        assertTrue(shown.toString(), shown.any { it.contains("W7001002") })
        assertTrue(shown.toString(), "ProCover Interior Acrylic Latex" in shown)
        // A pro with a pickup store gets a notice section with no text at all.
        assertEquals(emptyList<String>(), texts(home.findViewById<View>(R.id.selectStoreNoticeSection)))
    }

    @Test
    @RemoteValues("""{"dynamic_messaging_everyday_pro_advantages": ""}""")
    fun withoutTheAdvantagesParameterHomeShowsItsOtherCards() {
        signIn()
        val home = start(ProActivity_.intent(app).get())
        val cards = home.findViewById<RecyclerView>(R.id.proCardsRecyclerView)
        waitFor { texts(cards).any { it.contains("W7001002") } }
        // RemoteValues sets the advantages parameter to an empty string, so its entries vanish
        // while the order card still loads.
        assertTrue(texts(cards).toString(), "Job-site delivery" !in texts(cards))
    }

    @Test
    fun theCardsOpenTheirScreens() {
        signIn()
        val home = start(ProActivity_.intent(app).get())
        val cards = home.findViewById<RecyclerView>(R.id.proCardsRecyclerView)
        waitFor { texts(cards).any { it.contains("W7001002") } }
        // Pairs each clickable view with the activity class its click must start; clicks happen in
        // list order.
        val opens = listOf(
            find<HorizontalListCardViewImpl>(cards).findViewById<View>(R.id.moreCTAButton) to FrequentlyPurchasedProductsActivity_::class.java,
            find<PurchaseHistoryRowViewImpl>(find<PendingOrdersCardViewImpl>(cards)) to RecentOrdersActivity_::class.java,
            find<TopSuppliersCardView>(cards) to ProBuyDealsActivity_::class.java,
            find<FeedbackCTACardView>(cards).findViewById<View>(R.id.opinionLabCTAButton) to UserFeedbackActivity_::class.java,
        )
        // next(home) takes the intent each click started, which is checked against its expected
        // class; the intents are kept so the last one, the feedback screen's, can be started
        // below.
        val started = opens.map { (card, screen) ->
            card.performClick()
            next(home).also { assertEquals(screen.name, it.component!!.className) }
        }

        // Home's feedback is sent and confirmed
        val feedback = start(started.last())
        val submit = feedback.findViewById<View>(R.id.submitButton)
        // Gives the first question a rating before submitting.
        feedback.findViewById<RatingBar>(R.id.question1RatingBar).rating = 5f
        submit.performClick()
        val done = feedback.findViewById<View>(R.id.submitSuccessView)
        // The success view is polled for, so the assertion below runs only after the submit has
        // had time to finish.
        waitFor { done.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, done.visibility)
    }

    @Test
    fun aProWithoutAStoreIsAskedToSetOne() {
        signIn()
        // Clears the stored user's pickup store through the repository before home starts, so home
        // reads a user without one.
        UserRepositoryImpl_.getInstance_(app).run { updateUser(currentUser.apply { pickupStore = null }) }
        val home = start(ProActivity_.intent(app).get())
        assertTrue(app.getString(R.string.set_default_store) in texts(home.findViewById<View>(R.id.selectStoreNoticeSection)))
    }

    @Test
    fun trackingOptInIsAskedUntilTheUserChooses() {
        signIn()
        start(ProActivity_.intent(app).get())
        assertEquals(1, optInsShown())
        // The dialog's buttons are Compose nodes, so click finds them by their uppercase allow
        // label and invokes the node's click action.
        click(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.kochava_button_allow).uppercase())
        idle()
        // Once a choice is made, no showing dialog carries the opt-in header.
        assertEquals(0, optInsShown())

        // A new home after the choice shows no opt-in, so the choice outlasts the first activity.
        start(ProActivity_.intent(app).get())
        assertEquals(0, optInsShown())
    }

    /**
     * Casts the depth-first search's result to T; when nothing matches, cast returns null and the
     * elvis throws NoSuchElementException naming the class.
     */
    private inline fun <reified T : View> find(view: View): T = T::class.java.cast(find(view, T::class.java))
        ?: throw NoSuchElementException(T::class.java.simpleName)

    /**
     * Pre-order search: a matching view is returned before its children are looked at, and
     * children are tried in index order with the first match winning; for example a card that is
     * itself a T is returned even if a child is also a T.
     */
    private fun find(view: View, type: Class<*>): View? = when {
        type.isInstance(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * isShowing drops dialogs that were shown and since dismissed; only those whose decor view
     * holds the opt-in header are counted.
     */
    private fun optInsShown() = ShadowDialog.getShownDialogs()
        .count { it.isShowing && app.getString(R.string.kochava_opt_in_header) in texts(it.window!!.decorView) }

    /** Clicks the Compose element that shows [text], as a tap on it would. */
    private fun click(view: View, text: String) {
        // Every merged semantics node whose Text has an exact match gets its OnClick invoked, not
        // just the first; nodes without a click action are skipped.
        if (view is ViewRootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .forEach { node -> node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() }
        // Recursion covers the whole tree, so Compose roots nested at any depth are reached; a
        // root that is also a ViewGroup is both clicked and descended into.
        if (view is ViewGroup) for (i in 0 until view.childCount) click(view.getChildAt(i), text)
    }
}
