/*
 * Tests the product detail page's data sheets, full-screen image and container editing.
 * openProductPage signs pat in, starts the page through the launcher from a bare host activity,
 * and waits until the page shows its store section. The Compose nodes are gathered by walking the
 * window's views for Compose hosts. tap either invokes a node's click action or, when neither the
 * node nor its children have one, scrolls the node into view and sends a real touch. Each test
 * then waits for tags or texts to appear and asserts on them. clear runs after every test so the
 * next one builds its state again.
 */
package com.evdarex.pro.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.evdarex.pro.ProductDetailPageActivity
import com.evdarex.pro.R
import com.evdarex.pro.app.productdetails.ProductDetailPageLauncher
import com.evdarex.pro.di.Components
import com.evdarex.pro.fragment.DataSheetLinksDialogFragment
import com.gigya.android.sdk.StandInGigya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The product page's data sheets, full-screen image and container editing, on the page as the
 * app's launcher opens it for a signed-in pro.
 */
@RunWith(AppHost::class)
class ProductPageExtrasJobTest {

    @After
    fun clear() {
        // Both are emptied after every test, whether it passed or failed, so the next test starts
        // from its own sign-in.
        Components.all.clear()
        StandInGigya.reset()
    }

    private fun openProductPage(partNumber: String): ProductDetailPageActivity {
        // Signing in must come first, because the page is opened for a signed-in pro.
        signIn()
        // The bare activity is only the context the launcher starts from. Its started intent is
        // then read by next.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ProductDetailPageLauncher().launch(host, partNumber)
        // next waits up to 20 s for the started intent. The cast fails if the launcher started
        // some other screen.
        val page = start(next(host)) as ProductDetailPageActivity
        // This text is the test's sign that the page has loaded from the backend and can be
        // tapped.
        waitFor { "YOUR SELECTED STORE" in texts(page) }
        return page
    }

    /** The page's Compose nodes (merged tree), each with the Compose view that holds it. */
    private fun nodes(activity: Activity): List<Pair<View, SemanticsNode>> =
        mutableListOf<Pair<View, SemanticsNode>>().also { collect(activity.window.decorView, it) }

    /**
     * Walks the whole view tree depth-first. Each Compose host is measured and laid out first, so
     * that nodes changed in place have current bounds. Each node is paired with its host, because
     * the touch path needs the host's screen position.
     */
    private fun collect(view: View, into: MutableList<Pair<View, SemanticsNode>>) {
        if (view is ViewRootForTest) {
            view.measureAndLayoutForTest()
            view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { into += view to it }
        }
        // Children are visited even below a Compose host, so a Compose host nested inside another
        // view is collected too.
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    /**
     * A missing tag gives "", so predicates such as endsWith just fail instead of throwing.
     */
    private fun SemanticsNode.tag() = config.getOrNull(SemanticsProperties.TestTag).orEmpty()
    /**
     * A node with several text entries gives them joined by single spaces, so contains can match
     * across them.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ")
    /**
     * Returns the node itself if it has a click action, else the first clickable descendant found
     * depth-first. When neither has one it returns null, and tap falls through to scrolling and a
     * real touch.
     */
    private fun SemanticsNode.clickable(): SemanticsNode? =
        if (config.getOrNull(SemanticsActions.OnClick) != null) this else children.firstNotNullOfOrNull { it.clickable() }

    /** Taps the node [find] picks: its click action, or (text links) a touch on its first letter, scrolled into view first. */
    private fun tap(activity: Activity, what: String, find: (SemanticsNode) -> Boolean) {
        // locate reads the tree again on every call, because scrolling and recomposition replace
        // the nodes. When nothing matches, it throws with all the screen's texts.
        fun locate() = nodes(activity).firstOrNull { find(it.second) } ?: throw AssertionError("no $what on ${texts(activity)}")
        // These are vars because the scroll loop replaces both the node and its host.
        var (view, node) = locate()
        node.clickable()?.let { clickable ->
            clickable.config[SemanticsActions.OnClick].action!!.invoke()
            // Runs the main looper for one second so the click's effects settle before the caller
            // reads the screen.
            idle()
            return
        }
        // Off-screen (or not yet placed): scrolled towards it half a screen at a time.
        var steps = 0
        // A zero height means the node is not placed yet, and a centre below the host's height
        // means it is off-screen. The loop stops after at most 20 scrolls. Example: in a 1000 px
        // host, a node centred at 2300 needs three scrolls of 500 px, ending centred at 800.
        while ((node.boundsInRoot.height == 0f || node.boundsInRoot.center.y > view.height) && steps++ < 20) {
            // Takes the nearest ancestor that can scroll. If there is none, the loop ends and the
            // touch goes to wherever the node is.
            val scroller = generateSequence(node.parent) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                ?: break
            // A positive y moves the content up, which brings lower content into view.
            scroller.config[SemanticsActions.ScrollBy].action!!.invoke(0f, view.height / 2f)
            // The 200 ms lets the scroll and the layout that follows it run before the tree is
            // read again.
            idle(Duration.ofMillis(200))
            val found = locate()
            view = found.first
            node = found.second
        }
        // A touch on the screen at the start of the node's text, through the window as the platform sends it.
        val onScreen = IntArray(2).also { view.getLocationOnScreen(it) }
        // boundsInRoot is relative to the Compose host, so the host's screen position is added.
        // The extra 1 px puts the touch just inside the node's left edge, on its first letter.
        val x = onScreen[0] + node.boundsInRoot.left + 1f
        val y = onScreen[1] + node.boundsInRoot.center.y
        val time = SystemClock.uptimeMillis()
        // The DOWN and the UP 50 ms later go through the decor view, the same path real input
        // takes, so pointer handlers on text links see a tap.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    @Test
    fun aDataSheetLinkOffersToOpenTheSheetInTheBrowser() {
        // The device's browser.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // The package manager gets an activity that answers http VIEW intents, so such an intent
        // resolves in this test.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") },
        )
        val page = openProductPage("A100")

        // The safety data sheet link is matched by its string resource. If it has no click action,
        // tap reaches it with a touch.
        tap(page, "safety data sheet link") { it.text().contains(app.getString(R.string.product_ghs_sds_text)) }
        // The cast fails, and so does the test, if no dialog is shown under this tag.
        val sheet = page.supportFragmentManager.findFragmentByTag("dataSheetLinksDialogFragment") as DataSheetLinksDialogFragment
        sheet.requireView().findViewById<View>(R.id.openDataSheetButton).performClick()

        val opened = next(page)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Only the path's end is checked, since the host comes from the backend. The URL is the
        // failure message.
        assertTrue(opened.dataString, opened.dataString!!.endsWith("/docs/A100-sds.pdf"))
    }

    @Test
    fun theProductImageOpensFullScreenUnderATitleWhoseBackButtonReturnsToThePage() {
        val page = openProductPage("A100")

        // Tags are matched by suffix, so whatever comes before "id/" does not matter.
        tap(page, "product image") { it.tag().endsWith("id/productImage") }
        waitFor { nodes(page).any { it.second.tag().endsWith("id/productDetailsFullscreenImages") } }

        assertTrue(nodes(page).any { it.second.tag().endsWith("id/productDetailsFullscreenImages") })
        // The product name's absence shows that the full-screen images replaced the page.
        assertTrue(nodes(page).none { it.second.tag().endsWith("id/productNameTextView") })
        assertTrue(nodes(page).any { it.second.tag().endsWith("id/productDetailsFullscreenImagePageTitle") })
        tap(page, "full-screen back button") { it.tag().endsWith("id/productDetailsFullscreenImageBackButton") }
        // The name's return shows the back button led to the product page.
        waitFor { nodes(page).any { it.second.tag().endsWith("id/productNameTextView") } }
        assertTrue(nodes(page).any { it.second.tag().endsWith("id/productNameTextView") })
    }

    @Test
    fun containersAreEditedOnTheirOwnScreenAndSavedBackToThePage() {
        val page = openProductPage("A100")

        tap(page, "containers' edit button") { it.tag().endsWith("id/containerEditButton") }
        // The total-price text marks the container edit screen.
        waitFor { nodes(page).any { it.second.text().contains(app.getString(R.string.product_your_total_price), ignoreCase = true) } }
        val before = texts(page)
        assertTrue(before.toString(), before.any { it.contains(app.getString(R.string.product_your_total_price), ignoreCase = true) } && before.any { it.equals(app.getString(R.string.product_save), ignoreCase = true) })
        tap(page, "a container's plus button") { it.tag().endsWith("id/quantityIncrementButton") }
        // Any change in the screen's texts counts, so the test does not pin exact quantities or
        // prices.
        waitFor { texts(page) != before }
        val edited = texts(page)
        assertTrue("$before -> $edited", edited != before)

        tap(page, "save button") { it.text().contains(app.getString(R.string.product_save), ignoreCase = true) }
        // The edit button showing again means the save returned to the product page.
        waitFor { nodes(page).any { it.second.tag().endsWith("id/containerEditButton") } }
        assertTrue(texts(page).toString(), "YOUR SELECTED STORE" in texts(page))
    }
}
