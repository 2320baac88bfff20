package com.evdarex.pro.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The README's start example, not part of the suite: it does the host's part and no more (AppHost: the local backend
 * on a free port of 127.0.0.1 and the app's setting, the manifest's application), starts the manifest's launcher activity,
 * follows the screens it opens and prints what the last one shows.
 */
@RunWith(AppHost::class)
class StartApp {

    @Test
    fun start() {
        println("Application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get()
        for (hop in 1..5) {
            println("Screen: ${activity.javaClass.name}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get()
        }
        texts(activity).forEach { println("  $it") }
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(intent: Intent) = Class.forName(intent.component!!.className) as Class<Activity>
}
