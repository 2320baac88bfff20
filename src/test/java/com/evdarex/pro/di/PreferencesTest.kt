/*
 * Writes preferences through one Preferences instance and reads them through a new one built on
 * the same Application, so each check goes through storage and not an in-memory field. Device
 * authentication defaults to on and is kept as its inverse, alwaysUsePasswordForReAuthentication.
 * The feature toggles default to off and the checkout unlock timestamp defaults to zero.
 */
package com.evdarex.pro.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun deviceAuthIsOnByDefaultAndStoredInvertedAcrossInstances() {
        val preferences = Preferences(app)
        assertTrue(preferences.isDeviceAuthEnabledForApp)

        preferences.isDeviceAuthEnabledForApp = false
        val reread = Preferences(app)
        assertFalse(reread.isDeviceAuthEnabledForApp)
        assertTrue(reread.app.alwaysUsePasswordForReAuthentication().get())
    }

    @Test
    fun togglesAndTimestampRoundTripIndependently() {
        val preferences = Preferences(app)
        assertEquals(0L, preferences.unlockCheckoutTimestamp)
        assertFalse(preferences.isGovImposedEnabled)

        // The timestamp value is arbitrary; only its exact Long round trip matters.
        preferences.unlockCheckoutTimestamp = 1_700_000_000_000L
        preferences.isGovImposedEnabled = true
        preferences.isCalbenoSurveyEnabled = true

        val reread = Preferences(app)
        assertEquals(1_700_000_000_000L, reread.unlockCheckoutTimestamp)
        assertTrue(reread.isGovImposedEnabled)
        // Setting isGovImposedEnabled leaves isGovImposedOrderSummaryEnabled false, so the two are
        // stored separately.
        assertFalse(reread.isGovImposedOrderSummaryEnabled)
        assertTrue(reread.isCalbenoSurveyEnabled)
        assertFalse(reread.isAirshipMessageCenterEnabled)
        assertFalse(reread.isEnhancedOrderHistoryEnabled)
        assertFalse(reread.isCartCalculateServiceErrorEnabled)
    }
}
