package com.evdarex.pro.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.CategoryListActivity
import com.evdarex.pro.di.Components
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The category list as the app opens it (the home category card, the deep links), on the app's own graph. */
@RunWith(AppHost::class)
class CatalogueJobTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun clear() = Components.all.clear()

    @Test
    fun `the category list shows the backend's categories`() {
        val activity = open(Intent(app, CategoryListActivity::class.java))

        val shown = textsOnceShowing(activity, "Interior Paint")
        assertTrue(shown.toString(), "Interior Paint" in shown && "Primers" in shown)
    }

    private fun open(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The screen's texts once one contains the given text (the backend answers on other threads), or after 10 s. */
    private fun textsOnceShowing(activity: Activity, text: String): List<String> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val shown = texts(activity)
            if (shown.any { it.contains(text) }) return shown
            Thread.sleep(100)
        }
        return texts(activity)
    }

    private fun texts(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, into: MutableList<String>) {
        if (view is TextView) into += view.text.toString()
        if (view is ViewRootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }
}
