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
import com.evdarex.dictionary.BackendUrl
import com.evdarex.gigya.GigyaDataAccount
import com.evdarex.pro.ProBuyPlusApplication
import com.evdarex.pro.R
import com.evdarex.pro.app.login.LoginDetails
import com.gigya.android.sdk.StandInGigya
import com.gigya.android.sdk.account.models.Profile
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The steps the start's tests share: starting screens, waiting for the backend, reading what a screen shows. */

const val EMAIL = "pat.pro@example.com"

const val PAT_PASSWORD = "Paint-2024!"

val app: Application get() = ApplicationProvider.getApplicationContext()

fun idle(duration: Duration = Duration.ofSeconds(1)) = shadowOf(Looper.getMainLooper()).idleFor(duration)

/** The backend answers on its own threads: idles the main looper in real time until [done] holds, at most 20 s. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        idle(Duration.ofMillis(200))
        Thread.sleep(50)
    }
    idle()
}

/** Starts the screen [intent] names, as the platform does, and idles the main looper. */
@Suppress("UNCHECKED_CAST")
fun start(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        .also { idle() }

/** The intent of the screen [screen] starts next, once it does (at most 20 s). */
fun next(screen: Activity): Intent {
    var started: Intent? = null
    waitFor { shadowOf(screen).nextStartedActivity?.also { started = it } != null }
    return started ?: throw AssertionError("${screen.javaClass.simpleName} started no screen")
}

/** The texts a screen shows: its visible text views and its Compose texts. */
fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

fun texts(view: View): List<String> = mutableListOf<String>().also { collect(view, it) }

private fun collect(view: View, into: MutableList<String>) {
    if (view.visibility != View.VISIBLE) return
    if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
    if (view is ViewRootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
}

/** The server's Remote Config values become [json] (a JSON object of parameters; null: none), fetched and active. */
fun remoteConfig(json: String?) {
    if (json == null) {
        System.clearProperty("probuyplus.remoteconfig.file")
    } else {
        val file = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        file.writeText(json)
        System.setProperty("probuyplus.remoteconfig.file", file.path)
    }
    FirebaseApp.getApps(app).forEach { FirebaseRemoteConfig.getInstance(it).run { fetch(0); activate() } }
}

/** The titles of the bottom navigation's items on [screen]. */
fun tabs(screen: Activity): List<String> {
    val menu = screen.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
    return (0 until menu.size()).map { menu.getItem(it).title.toString() }
}

/** Pat's account with the sign-in service (the Gigya stand-in) as registration left it: a pro, under the backend's uid. */
fun registerPat() = StandInGigya.registerAccount("uid-pat-1001", PAT_PASSWORD, GigyaDataAccount().apply {
    profile = Profile().apply { email = EMAIL }
}, mapOf("personaType" to "pro"))

/** Signs pat in as the login screen does (pat's account registered with the Gigya stand-in): authentication, then the app's sign-in. */
fun signIn() {
    val screen = Robolectric.buildActivity(Activity::class.java).create().get()
    registerPat()
    val component = (app as ProBuyPlusApplication).component()
    val job = CoroutineScope(Dispatchers.Main).launch {
        component.entryPointAuthenticateUser()(LoginDetails(EMAIL, PAT_PASSWORD))
        component.entryPointLoginUser()(screen) {}
    }
    waitFor { job.isCompleted }
    assertTrue(job.isCompleted && !job.isCancelled)
}

/** Puts an item in pat's cart with the backend's own API. */
fun addToCart(sku: String, quantity: Int) {
    val connection = URL(System.getProperty(BackendUrl.PROPERTY) + "mobile-api/cart/v1/@self").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("WCToken", EMAIL)
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use { it.write("""{"orderItem":[{"sku":"$sku","quantity":"$quantity"}]}""".toByteArray()) }
    assertEquals(200, connection.responseCode)
}
