/*
 * Runs RemoteConfigFirebase against a local JSON file named by a system property, through a
 * FirebaseApp that FirebaseModule builds for the QAS test service type. It first checks feature
 * flags and Moshi-parsed JSON values read from that file. It then rewrites the file and runs
 * RemoteConfigUpdater. The listener should receive the same config, the completion callback should
 * fire, and the new flag value should be read.
 */
package com.evdarex.remoteconfig

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.featureFlags.featureflags.RunTimeGoogleLoginFeature
import com.evdarex.featureFlags.featureflags.RunTimeSocialSignInFeature
import com.evdarex.pro.firebase.FirebaseModule
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigFirebaseTest {

    /**
     * Target type for the nested "banner" object; as a data class, its equality compares title and
     * days.
     */
    data class Banner(val title: String, val days: Int)

    // the property outlives the test in the same JVM: later remote configs would read this file
    @After
    fun tearDown() {
        System.clearProperty("probuyplus.remoteconfig.file")
    }

    @Test
    fun flagsAndJsonValuesAreReadFromTheEnvironmentsRemoteConfigAndUpdatesReachListeners() {
        val file = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        // The two flags hold different strings: the test expects "true" to enable a flag and "yes"
        // not to.
        file.writeText(
            """{"is_social_sign_in_enabled":"true","is_google_sign_in_enabled":"yes",
               "banner":{"title":"Spring sale","days":3}}"""
        )
        System.setProperty("probuyplus.remoteconfig.file", file.path)
        val application: Application = ApplicationProvider.getApplicationContext()
        val module = FirebaseModule()
        val firebaseApp = module.provideFirebaseApp(EvdarexServiceType.QAS_TEST_SERVICES, application)
        assertEquals("QAS_TEST_SERVICES", firebaseApp.name)
        val config = RemoteConfigFirebase(module.provideMoshi(), firebaseApp)

        assertTrue(RunTimeSocialSignInFeature(config).isEnabled())
        assertFalse(RunTimeGoogleLoginFeature(config).isEnabled())
        assertEquals(Banner("Spring sale", 3), config.fromJson<Banner>("banner"))
        // A flag's plain string cannot become a Banner, and the test expects null rather than an
        // exception.
        assertNull(config.getFromJson("is_social_sign_in_enabled", Banner::class.java))

        // Rewritten before the update runs, so only the update can turn the flag false.
        file.writeText("""{"is_social_sign_in_enabled":"false"}""")
        val seen = mutableListOf<RemoteConfig>()
        var completed = false
        val listener = object : RemoteConfig.Listener {
            override fun onRemoteConfigUpdate(remoteConfig: RemoteConfig) {
                seen += remoteConfig
            }
        }
        RemoteConfigUpdater(firebaseApp, config, setOf(listener)).invoke { completed = true }
        // The assertions below rely on the work queued on the main looper having run.
        shadowOf(Looper.getMainLooper()).idle()

        // The listener is called exactly once, with the very config instance that was passed to
        // the updater.
        assertEquals(listOf<RemoteConfig>(config), seen)
        assertTrue(completed)
        assertEquals("LAST_FETCH_STATUS_SUCCESS", config.status())
        assertFalse(RunTimeSocialSignInFeature(config).isEnabled())
    }
}
