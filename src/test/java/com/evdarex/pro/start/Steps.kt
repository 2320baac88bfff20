package com.evdarex.pro.start

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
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
    if (view is ViewRootForTest) view.laidOut().semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
}

/**
 * The Compose view laid out as a frame would: Compose lays out a change that keeps its own size (a list filled in place) only
 * when it draws, and the host draws nothing.
 */
private fun ViewRootForTest.laidOut() = apply { measureAndLayoutForTest() }

/** Taps what shows [text] on a screen: the Compose element holding it, or the text view (or its clickable parent). */
fun click(activity: Activity, text: String) {
    check(click(activity.window.decorView, text)) { "Nothing shows \"$text\" on ${activity.javaClass.simpleName}: ${texts(activity)}" }
    idle()
}

/** Taps what shows [text] on a dialog, as on a screen. */
fun click(dialog: Dialog, text: String) {
    check(click(dialog.window!!.decorView, text)) { "Nothing shows \"$text\" on the dialog: ${texts(dialog.window!!.decorView)}" }
    idle()
}

private fun click(view: View, text: String): Boolean {
    if (view.visibility != View.VISIBLE) return false
    if (view is TextView && view.text.toString() == text) {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        return (target ?: view).performClick()
    }
    if (view is ViewRootForTest) {
        var node = view.laidOut().semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (node != null) {
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { return it() }
            node = node.parent
        }
    }
    return view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) }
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

/** Empties pat's cart (items and coupons) with the backend's own API: the backend outlives a test. */
fun emptyCart() {
    val connection = URL(System.getProperty(BackendUrl.PROPERTY) + "mobile-api/cart/v1/all").openConnection() as HttpURLConnection
    connection.requestMethod = "DELETE"
    connection.setRequestProperty("WCToken", EMAIL)
    assertTrue(connection.responseCode in 200..299)
}

/** The merged Compose nodes a screen shows (a button's node holds its texts and its click). */
private fun composeNodes(view: View): List<SemanticsNode> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewRootForTest -> view.laidOut().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    view is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first node that [has] what is asked and shows [text] (exactly, else within one of its texts; any case). */
private fun composeNode(activity: Activity, text: String, occurrence: Int = 0, has: (SemanticsNode) -> Boolean): SemanticsNode {
    val nodes = composeNodes(activity.window.decorView).filter(has)
    fun shown(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))
    return nodes.filter { node -> shown(node).any { it.text.equals(text, ignoreCase = true) } }.getOrNull(occurrence)
        ?: nodes.filter { node -> shown(node).any { it.text.contains(text, ignoreCase = true) } }.getOrNull(occurrence)
        ?: throw AssertionError("no '$text' on ${activity.javaClass.simpleName}: ${texts(activity)}")
}

/** Taps the Compose element that shows [text] (its [occurrence], counting from 0, where several do), as a finger would. */
fun tap(activity: Activity, text: String, occurrence: Int = 0) {
    composeNode(activity, text, occurrence) { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/**
 * Types [value] into the Compose text field that shows [label] ("" for the first field; its [occurrence], counting from 0, where
 * several do), then [submit]s it with its keyboard action.
 */
fun type(activity: Activity, label: String, value: String, submit: Boolean = false, occurrence: Int = 0) {
    val field = composeNode(activity, label, occurrence) { SemanticsActions.SetText in it.config }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    idle()
    if (submit) field.config[SemanticsActions.OnImeAction].action!!.invoke()
    idle()
}
