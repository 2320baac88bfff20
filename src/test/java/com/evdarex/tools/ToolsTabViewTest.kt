/*
 * Renders the tools tab under Robolectric with a view model built from fakes, taps "View bids",
 * and checks both the activity that gets started and the analytics that were logged. The analytics
 * fake and the three navigators written as anonymous objects all append to one events list, so the
 * last assertion sees every log entry and navigation marker in the order they happened. openGate
 * lets every gated action through at once, and the message-centre flag is the only input the
 * helper varies. The rule chain registers FragmentActivity with the shadow package manager before
 * the compose rule launches it.
 */
package com.evdarex.tools

import android.app.Application
import android.content.ComponentName
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.featureFlags.featureflags.MessageCenterFlag
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.tools.navigation.NavigateToBidListView
import com.evdarex.tools.navigation.NavigateToColorToolkitView
import com.evdarex.tools.navigation.NavigateToPaintCalculatorView
import com.evdarex.tools.navigation.NavigateToPromotionsView
import com.evdarex.tools.navigation.NavigateToLearnMoreView
import com.evdarex.tools.navigation.NavigateToNewBidView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsTabViewTest {

    /**
     * Not a rule on its own: it runs only through the chain below, inside the registration step.
     */
    val compose = createAndroidComposeRule<FragmentActivity>()

    // The host activity is no screen of the app's manifest: register it before the rule starts it.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // Runs when the chain starts, after the constructor has finished, so app is already set
        // even though it is declared further down.
        override fun before() {
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
        }
    }).around(compose)

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shared by the analytics fake and the recording navigators, so one list holds both kinds of
     * entry in call order.
     */
    private val events = mutableListOf<String>()

    /**
     * Records only the event name; resource ids are turned into text with app.getString.
     * Parameters are dropped, so the test checks which events fire, not what they carry.
     */
    private val analytics = object : UiAnalytics {
        override fun logEvent(eventTag: String, params: Map<String, Any>) { events += eventTag }
        override fun logEvent(eventResId: Int, params: Map<Int, String>) { events += app.getString(eventResId) }
        override fun logEventResource(eventResId: Int, params: Map<Int, Int>) { events += app.getString(eventResId) }
        override fun logException(exception: Throwable) = Unit
    }

    /**
     * Each handler calls onNotGated straight away, so every gated action goes ahead. A handler
     * that never called it would stop the click from navigating.
     */
    private val openGate = object : ToolsGatedFeatureHandler {
        override fun handleViewAllBids(activity: FragmentActivity, onNotGated: () -> Unit) = onNotGated()
        override fun handleCreateNewBid(activity: FragmentActivity, onNotGated: () -> Unit) = onNotGated()
        override fun handleLearnMore(activity: FragmentActivity, onNotGated: () -> Unit) = onNotGated()
    }

    /**
     * The learn-more, new-bid and bid-list navigators are built with the application. The other
     * three only leave a marker in events. The string lookup ignores its second argument, the
     * banner URL is empty, and the promo card is off.
     */
    private fun viewModel(messageCenterOn: Boolean) = ToolsTabViewModel(
        NavigateToLearnMoreView(app),
        NavigateToNewBidView(app),
        NavigateToBidListView(app),
        object : NavigateToColorToolkitView { override fun invoke() { events += "toolkit" } },
        object : NavigateToPromotionsView { override fun invoke() { events += "promotions" } },
        object : NavigateToPaintCalculatorView { override fun invoke() { events += "calculator" } },
        openGate,
        analytics,
        { id, _ -> app.getString(id) },
        object : ToolsTabBannerProvider { override val bannerUrl = "" },
        object : ColorExpertPromoCardFeature { override val isEnabled = false },
        LyticsAnalyticsHelper(),
        object : MessageCenterFlag { override fun isEnabled() = messageCenterOn },
    )

    @Test
    fun `the tools tab opens the bid list, and hides my promotions while the message centre is on`() {
        val model = viewModel(messageCenterOn = true)
        compose.setContent {
            PlusTheme(false) {
                val activity = compose.activity
                // The state is read once as a plain value and not collected, so the screen shows
                // the state as it stood at first composition.
                toolsTabContent(model, model.stateFlow.value, app, activity, activity, {}, activity)
            }
        }

        // With the flag on, no node whose text matches, ignoring case, may exist at all.
        compose.onNodeWithText("My promotions", ignoreCase = true).assertDoesNotExist()
        // The card column does not scroll: the button may lie below the test window, so click it by its action.
        compose.onNodeWithText("View bids", ignoreCase = true).performSemanticsAction(SemanticsActions.OnClick)

        // Takes the oldest activity start recorded on the application and removes it from the
        // queue. If the click started none, this gives null and the next line fails.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("bidmodule://bidlist"), started.data)
        // The list must match exactly: "screen_view" comes before the CTA click event, and no
        // toolkit, promotions or calculator marker appears, so none of those navigators ran.
        assertEquals(listOf("screen_view", app.getString(R.string.analytics_cta_click)), events)
    }
}
