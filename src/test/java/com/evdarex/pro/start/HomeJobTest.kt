package com.evdarex.pro.start

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.IntroScreenActivity_
import com.evdarex.pro.ProActivity_
import com.evdarex.pro.SystemOutageActivity_
import com.evdarex.pro.di.Components
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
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

/** The start's jobs as the user meets them: the splash goes on to home unless remote config asks for the outage message. */
@RunWith(AppHost::class)
class HomeJobTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The process ends: the server's config, the app's graph and its Koin go with it. */
    @After
    fun clear() {
        remoteConfig(null)
        Components.all.clear()
        stopKoin()
    }

    @Test
    fun splashGoesOnToHome() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(IntroScreenActivity_::class.java, launch).setup().get()
        idle(3)
        assertEquals(ProActivity_::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun outageFlagHoldsTheSplashAndOpensTheOutageScreen() {
        remoteConfig("""{"android_show_system_outage_messaging":"true"}""")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(IntroScreenActivity_::class.java, launch).setup()
        idle(5)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertFalse(started.toString(), ProActivity_::class.java.name in started)
        assertTrue(started.toString(), SystemOutageActivity_::class.java.name in started)
    }

    private fun remoteConfig(json: String?) {
        if (json == null) {
            System.clearProperty("probuyplus.remoteconfig.file")
        } else {
            val file = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
            file.writeText(json)
            System.setProperty("probuyplus.remoteconfig.file", file.path)
        }
        FirebaseApp.getApps(app).forEach { FirebaseRemoteConfig.getInstance(it).run { fetch(0); activate() } }
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
