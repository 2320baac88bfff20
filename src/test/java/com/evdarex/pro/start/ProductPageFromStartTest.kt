package com.evdarex.pro.start

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.ProductDetailPageActivity
import com.evdarex.pro.R
import com.evdarex.pro.di.Components
import com.evdarex.pro.pushnotifications.airship.AirshipActivitiesLauncher
import com.evdarex.pro.pushnotifications.airship.AirshipDeepLinkHandler
import com.evdarex.pro.repository.user.UserRepositoryImpl_
import com.gigya.android.sdk.StandInGigya
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The product page as the app opens it: from home's search results, and from a product deep link. */
@RunWith(AppHost::class)
class ProductPageFromStartTest {

    @After
    fun clear() {
        UserRepositoryImpl_.getInstance_(app).deleteCurrentUser()
        System.clearProperty("probuyplus.remoteconfig.file")
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun `a search result opens the product page with the product's name, sizes and price`() {
        val config = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        config.writeText("""{"dynamic_messaging_everyday_pro_advantages":{"cards":[]}}""")
        System.setProperty("probuyplus.remoteconfig.file", config.path)
        FirebaseApp.getApps(app).forEach { FirebaseRemoteConfig.getInstance(it).run { fetch(0); activate() } }
        signIn()
        val home = start(Intent(app, ProActivity_::class.java))
        val search = shadowOf(home).optionsMenu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("acrylic", true)
        val results = home.findViewById<RecyclerView>(R.id.searchResultsRecyclerView)
        waitFor { results.visibility == View.VISIBLE && results.childCount > 0 }
        (0 until results.childCount).map { results.getChildAt(it) }
            .first { "ProCover Interior Acrylic Latex Paint" in texts(it) }.performClick()

        val page = start(next(home))
        assertEquals(ProductDetailPageActivity::class.java, page.javaClass)
        waitFor { "PROCOVER INTERIOR ACRYLIC LATEX PAINT" in texts(page) }
        val shown = texts(page)
        assertTrue(shown.toString(), listOf("1 QT", "1 GAL", "5 GAL", "$12.48", "Sales # A100-111").all { it in shown })
    }

    @Test
    fun `a product deep link opened while signed out shows the product`() {
        UserRepositoryImpl_.getInstance_(app).deleteCurrentUser()
        AirshipDeepLinkHandler(AirshipActivitiesLauncher(app)).handleInAppMessageDeepLink("proapp://deeplink/shop/pdp/C300")

        val page = start(shadowOf(app).nextStartedActivity)
        assertEquals(ProductDetailPageActivity::class.java, page.javaClass)
        waitFor { texts(page).size > 1 }
        val shown = texts(page)
        assertTrue(shown.toString(), "STAINBLOCK INTERIOR PRIMER-SEALER" in shown && "1 GAL" in shown)
    }
}
