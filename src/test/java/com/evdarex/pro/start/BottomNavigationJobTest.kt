/*
 * Checks the bottom navigation from the home screen: a logged-out user gets Stores and Sign in; a
 * signed-in user gets Shop, Stores, Tools and Account, each opening its own screen. home() and
 * tap() start a screen, give it 5 s to load and hand back the activity that was started, so tabs
 * can be followed from one screen to the next.
 */
package com.evdarex.pro.start

import android.app.Activity
import android.content.Intent
import com.evdarex.pro.AccountActivity_
import com.evdarex.pro.LoginActivity_
import com.evdarex.pro.MoreActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.StoresTabActivity_
import com.evdarex.pro.R
import com.evdarex.pro.di.Components
import com.gigya.android.sdk.StandInGigya
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The bottom navigation's jobs from home: each tab item opens its screen, and which items a user gets. */
@RunWith(AppHost::class)
class BottomNavigationJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
        // Koin is stopped as well, so the next test's app starts without this one's graph.
        stopKoin()
    }

    @Test
    fun loggedOutUserGetsStoresAndSignIn() {
        val home = home()
        assertEquals(listOf("Stores", "Sign in"), tabs(home))
        // Selecting the sign-in item must start the login screen; shadowOf reads the start without
        // running it.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigationSignIn
        assertEquals(LoginActivity_::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun storesTabOpensTheStoreLocator() {
        // The stores tab opens its own screen, and that screen marks the stores item as checked.
        val stores = tap(home(), R.id.navigationStores)
        assertTrue(stores is StoresTabActivity_)
        assertTrue(stores.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.findItem(R.id.navigationStores).isChecked)
    }

    @Test
    fun signedInUserGetsShopStoresToolsAndAccountEachOpeningItsScreen() {
        signIn()
        val home = home()
        // The order of the labels is checked too.
        assertEquals(listOf("Shop", "Stores", "Tools", "Account"), tabs(home))

        // Walks Tools, then Account, then Shop, each from the screen the last tap opened, waiting
        // for content that loads after the screen starts.
        val tools = tap(home, R.id.Tools)
        assertTrue(tools is MoreActivity_)
        assertTrue(texts(tools).toString(), "PAINT CALCULATOR" in texts(tools))
        val account = tap(tools, R.id.navigationAccount)
        assertTrue(account is AccountActivity_)
        waitFor { "Pat Rivera" in texts(account) }
        assertTrue(texts(account).toString(), "Pat Rivera" in texts(account))
        val shop = tap(account, R.id.navigationShop)
        assertTrue(shop is ProActivity_)
        waitFor { "Masking Tool Kit" in texts(shop) }
        assertTrue(texts(shop).toString(), "Masking Tool Kit" in texts(shop))
    }

    /**
     * Clears the starts made while home loads, so the next started activity is the one from the
     * tab.
     */
    private fun home(): Activity = start(Intent(app, ProActivity_::class.java)).also {
        idle(Duration.ofSeconds(5))
        shadowOf(app).clearNextStartedActivities()
    }

    /**
     * Changing selectedItemId is enough to trigger the tab's start, which is then run and given 5
     * s.
     */
    private fun tap(from: Activity, item: Int): Activity {
        from.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = item
        return start(shadowOf(from).nextStartedActivity).also { idle(Duration.ofSeconds(5)) }
    }
}
