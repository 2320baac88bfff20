package com.evdarex.pro.bid

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsUsecase
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchResult
import com.evdarex.pro.bid.di.BidComponent
import com.evdarex.pro.bid.di.BidComponentProvider
import com.evdarex.pro.bid.di.DaggerBidComponent
import com.evdarex.pro.bid.network.images.ImageServicePathNameFlag
import com.evdarex.pro.bid.ui.bidscard.gating.BidGatedFeatureWrapper
import com.evdarex.pro.network.DefaultServiceConfigProvider
import com.evdarex.stubs.backend.LocalBackend
import com.toddway.shelf.FileStorage
import com.toddway.shelf.MoshiSerializer
import com.toddway.shelf.Shelf
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test host of the bids module: the application the module's Context.bidComponent() expects, with
 * the bid graph built the way BidModule builds it, for account 012345678 of the local backend.
 */
class BidTestApp : Application(), BidComponentProvider {
    val events = mutableListOf<String>()

    val component: BidComponent by lazy {
        DaggerBidComponent.factory().create(
            this,
            Shelf(FileStorage(File(cacheDir, "shelf-user")), MoshiSerializer()),
            profile,
            DefaultServiceConfigProvider(),
            search,
            analytics,
            Activity::class.java,
            BidGatedFeatureWrapper.empty,
            object : ImageServicePathNameFlag { override fun isEnabled() = false },
            object : GetProfileId { override suspend fun invoke(): String = "profile-pat" }
        )
    }

    override fun bidComponent(): BidComponent = component

    override fun onCreate() {
        super.onCreate()
        // a device creates the manifest's providers at start; Robolectric only on first use
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
    }

    private val profile = object : ProfileProvider {
        override fun redirectUnauthenticated(fromActivity: Activity) {}
        override fun hasBuyOnlinePermissions() = true
        override val userFullName = "Pat Rivera"
        override val userId = "pat.pro@example.com"
        override val userEmail = "pat.pro@example.com"
        override val userPhoneNumber = "2165550101"
        override val accountId = "012345678"
        override val accountName = "Rivera Finishing LLC"
        override fun hasAccounts() = true
        override fun hasStore() = true
    }

    private val search = object : SearchProductsUsecase {
        override fun execute(input: String, resultsCallback: SearchProductsUsecase.ResultsCallback, languageCode: String) {
            resultsCallback.onResults(listOf(SearchResult("A100", "$input Interior Latex", backend.baseUrl() + "img/A100.png", false)))
        }
    }

    private val analytics = object : AnalyticsUsecase {
        override fun logEvent(eventTag: String, params: Map<String, Any>) { events += eventTag }
        override fun logEvent(eventResId: Int, params: Map<Int, String>) { events += getString(eventResId) }
        override fun logEventResource(eventResId: Int, params: Map<Int, Int>) { events += getString(eventResId) }
    }

    companion object {
        /** Starts the local backend (once per JVM) and points the base URL setting at it. */
        val backend: LocalBackend by lazy {
            LocalBackend.start(0).also { System.setProperty("probuyplus.backend.url", it.baseUrl()) }
        }

        /** The account's bids as the backend holds them now (JSON text). */
        fun backendGet(path: String): String {
            val connection = java.net.URL(backend.baseUrl().trimEnd('/') + "/" + path).openConnection() as java.net.HttpURLConnection
            connection.setRequestProperty("Account-ID", "012345678")
            return connection.inputStream.bufferedReader().readText()
        }

        /** Starts a bid screen the way the module's screens start each other: bid id plus the given extras. */
        fun <T : Activity> open(cls: Class<T>, bidId: String, vararg extras: Pair<String, Any>): ActivityController<T> =
            Robolectric.buildActivity(cls, Intent(ApplicationProvider.getApplicationContext(), cls).putExtra("id", bidId).putExtras(bundleOf(*extras))).setup()

        /** The dialog a screen showed last (the module's dialogs are AppCompat ones). */
        fun latestDialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

        /** Picks the option at [index] in the option dialog a screen showed last. */
        fun pickOption(index: Int) = latestDialog().listView.performItemClick(null, index, 0)

        /** Runs the main looper until [done] holds: the presenters work on IO and answer on Main. */
        fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}
