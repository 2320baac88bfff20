package com.evdarex.pro.start

import android.content.Intent
import com.evdarex.pro.CategoryListActivity
import com.evdarex.pro.di.Components
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The category list as the app opens it (the home category card, the deep links), on the app's own graph. */
@RunWith(AppHost::class)
class CatalogueJobTest {

    @After
    fun clear() = Components.all.clear()

    @Test
    fun `the category list shows the backend's categories`() {
        val activity = start(Intent(app, CategoryListActivity::class.java))

        waitFor { texts(activity).any { it.contains("Interior Paint") } }
        val shown = texts(activity)
        assertTrue(shown.toString(), "Interior Paint" in shown && "Primers" in shown)
    }
}
