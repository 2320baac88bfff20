/*
 * Checks RemoteConfigLegacyHelper and the code built on it against Remote Config values taken from
 * a JSON file. remoteConfig() writes the JSON to a temp file and puts its path in a system
 * property. It then builds the Firebase app through FirebaseModule for the QAX test services,
 * fetches and activates, and wraps the app in RemoteConfigFirebase with the module's Moshi. One
 * test reads the update thresholds, outage flag, terms date and messaging. The other covers the
 * Spanish fallback and the fee flag, where a local preference overrides a remote false.
 */
package com.evdarex.pro.util

import android.app.Application
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ApplicationProvider
import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.govtImposedFee.RunTimeGovtImposedFeeFeatureFlag
import com.evdarex.pro.di.Preferences
import com.evdarex.pro.firebase.FirebaseModule
import com.evdarex.pro.provider.EvdarexServicesLocaleProvider
import com.evdarex.pro.util.featureFlags.GovImposedFeeFlag
import com.evdarex.remoteconfig.RemoteConfigFirebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigLegacyHelperTest {

    @After
    fun tearDown() {
        // Clears the path so a later test does not pick up this test's file.
        System.clearProperty("probuyplus.remoteconfig.file")
    }

    private fun remoteConfig(json: String): RemoteConfigFirebase {
        // The file is kept until the JVM exits, because its path stays in the system property for
        // the rest of the test.
        val file = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        file.writeText(json)
        System.setProperty("probuyplus.remoteconfig.file", file.path)
        val module = FirebaseModule()
        val application: Application = ApplicationProvider.getApplicationContext()
        val firebaseApp = module.provideFirebaseApp(EvdarexServiceType.QAX_TEST_SERVICES, application)
        // the app's config instance outlives a test: load this file's values as the server's latest
        FirebaseRemoteConfig.getInstance(firebaseApp).run { fetch(0); activate() }
        return RemoteConfigFirebase(module.provideMoshi(), firebaseApp)
    }

    @Test
    fun updateThresholdsOutageFlagAndMessagingAreReadAsTheGatesExpect() {
        val helper = RemoteConfigLegacyHelper(remoteConfig(
            """{"android_required_version":"56800","android_recommended_version":"4.1",
               "android_show_system_outage_messaging":"TRUE","new_tos_date":"soon",
               "dynamic_messaging_required_update":{"headerText":"Update now","ctaText":"Update"}}"""
        ))

        // The required version string "56800" becomes 56800, while the recommended "4.1", which is
        // not a whole number, becomes 0.
        assertEquals(AppVersion(56800L, 0L), helper.getAppVersion())
        // "TRUE" in capitals still counts as true.
        assertTrue(helper.getShowSystemOutageMessage())
        // A key missing from the JSON reads as false here.
        assertFalse(helper.getDisableSpanishServices())
        // "soon" is not a date, so no date is returned.
        assertNull(helper.getTermsOfServiceDate())
        assertEquals("Update now", helper.getRequiredUpdateMessaging()!!.headerText)
        // Missing messaging yields null rather than an empty model.
        assertNull(helper.getOpinionlabMessaging())
    }

    @Test
    fun spanishServicesFallBackToEnglishOnlyWhileDisabledAndTheLocalFeeSwitchOverridesRemote() {
        val spanish = LocaleListCompat.forLanguageTags("es-US")
        // This config sets only an unrelated key, so Spanish is not disabled and the es-US list
        // keeps Spanish.
        val enabled = RemoteConfigLegacyHelper(remoteConfig("""{"is_paint_fee_enabled":"false"}"""))
        assertEquals("es", EvdarexServicesLocaleProvider(spanish, enabled).locale.language)
        val disabled = RemoteConfigLegacyHelper(remoteConfig("""{"disable_spanish_services":"true"}"""))
        // Once Spanish is disabled, the provider answers Locale.ENGLISH whatever language the list
        // asks for.
        assertEquals(Locale.ENGLISH, EvdarexServicesLocaleProvider(spanish, disabled).locale)

        val preferences = Preferences(ApplicationProvider.getApplicationContext())
        val remoteOff = RunTimeGovtImposedFeeFeatureFlag(remoteConfig("""{"is_paint_fee_enabled":"false"}"""))
        // Remote says off and the preference is unset, so the flag is off. Setting the preference
        // to true turns it on without any change to the remote value.
        val flag = GovImposedFeeFlag(preferences, remoteOff)
        assertFalse(flag.isEnabled())
        preferences.isGovImposedEnabled = true
        assertTrue(flag.isEnabled())
    }
}
