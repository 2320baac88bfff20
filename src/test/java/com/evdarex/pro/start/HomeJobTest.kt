/*
 * Launches the app as a launcher tap would and uses home's search menu, checking which activity
 * the splash starts and what the search results and history show. signedInHome stores tokens and a
 * pro profile directly rather than going through sign-in, then builds ProActivity_ with setup.
 * clear deletes the stored user, empties Components.all and stops Koin, so each test begins with
 * no user, no component graph and no Koin context.
 */
package com.evdarex.pro.start

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.evdarex.pro.IntroScreenActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.R
import com.evdarex.pro.SystemOutageActivity_
import com.evdarex.pro.data.datasource.TokensDataSourceImpl_
import com.evdarex.pro.di.Components
import com.evdarex.pro.model.account.UserProfile
import com.evdarex.pro.model.dictionary.UserProfileType
import com.evdarex.pro.repository.user.UserRepositoryImpl_
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The start's jobs as the user meets them: the splash, home's product search and its history. */
@RunWith(AppHost::class)
class HomeJobTest {

    /** The process ends: the stored user, the app's graph and its Koin go with it. */
    @After
    fun clear() {
        UserRepositoryImpl_.getInstance_(app).deleteCurrentUser()
        Components.all.clear()
        stopKoin()
    }

    @Test
    fun splashGoesOnToHome() {
        // The package manager's launch intent gives the splash the same intent a launcher tap
        // would.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(IntroScreenActivity_::class.java, launch).setup().get()
        // Advances three seconds of time so the splash has moved on before its started activity is
        // read.
        idle(Duration.ofSeconds(3))
        assertEquals(ProActivity_::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    @RemoteValues("""{"android_show_system_outage_messaging":"true"}""")
    fun outageFlagHoldsTheSplashAndOpensTheOutageScreen() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(IntroScreenActivity_::class.java, launch).setup()
        // The outage path gets five seconds, and the whole queue is read, because the outage
        // screen need not be the first activity started.
        idle(Duration.ofSeconds(5))
        // Draining every started intent lets the assertions check presence anywhere in the
        // sequence.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertFalse(started.toString(), ProActivity_::class.java.name in started)
        assertTrue(started.toString(), SystemOutageActivity_::class.java.name in started)
    }

    @Test
    fun searchShowsResultsASecondSearchOnlyItsOwnAndThenAppearsInTheHistory() {
        val home = signedInHome()
        val searchItem = shadowOf(home).optionsMenu.findItem(R.id.action_search)
        searchItem.expandActionView()
        (searchItem.actionView as SearchView).setQuery("urethane enamel", true)
        val results = home.findViewById<RecyclerView>(R.id.searchResultsRecyclerView)
        waitFor { results.visibility == View.VISIBLE && texts(results).isNotEmpty() }
        assertEquals(View.VISIBLE, results.visibility)
        assertTrue(texts(results).toString(), texts(results).any { it.contains("ProTrim") })

        (searchItem.actionView as SearchView).setQuery("primer", true)
        waitFor { texts(results).any { it.contains("StainBlock") } }
        assertTrue(texts(results).toString(), texts(results).any { it.contains("StainBlock") } && texts(results).none { it.contains("ProTrim") })

        // Collapsing and re-expanding the search item brings back its history; idle lets the
        // history list lay out before it is read.
        searchItem.collapseActionView()
        searchItem.expandActionView()
        idle()
        val history = home.findViewById<RecyclerView>(R.id.searchHistoryRecyclerView)
        assertEquals(View.VISIBLE, history.visibility)
        assertTrue(texts(history).toString(), "primer" in texts(history))
    }

    /** Home for the seeded pro as sign-in leaves it: the user's tokens and profile stored. */
    private fun signedInHome(): ProActivity_ {
        // The same email string is passed for both arguments.
        TokensDataSourceImpl_.getInstance_(app).saveWCAndTrusted("pat.pro@example.com", "pat.pro@example.com")
        UserRepositoryImpl_.getInstance_(app).addUser(UserProfile().apply {
            id = "pat-pro"
            emailAddress = "pat.pro@example.com"
            setUserProfileType(UserProfileType.PRO_USER)
        })
        return Robolectric.buildActivity(ProActivity_::class.java, Intent(app, ProActivity_::class.java)).setup().get()
    }
}
