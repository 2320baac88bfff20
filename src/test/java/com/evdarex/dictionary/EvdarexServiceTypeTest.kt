/*
 * Checks that every service type resolves its URLs from BackendUrl.PROPERTY, and how stored
 * environment names map back to EvdarexServiceType. Each test starts with the property cleared,
 * and afterwards the value seen at construction is put back.
 */
package com.evdarex.dictionary

import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test

class EvdarexServiceTypeTest {

    /**
     * This is read when JUnit constructs the test instance, which happens before clear() runs.
     */
    private val saved: String? = System.getProperty(BackendUrl.PROPERTY)

    @After
    fun restore() {
        if (saved != null) System.setProperty(BackendUrl.PROPERTY, saved) else System.clearProperty(BackendUrl.PROPERTY)
    }

    @Before
    fun clear() {
        System.clearProperty(BackendUrl.PROPERTY)
    }

    @Test
    fun everyServiceIsReachedAtTheOneBackendUrlSetting() {
        assertEquals("http://127.0.0.1:8089/", EvdarexServiceType.PROD_SERVICES.baseUrl)

        // The value has no trailing slash, and each baseUrl returns it with one appended, as the
        // expected value shows.
        System.setProperty(BackendUrl.PROPERTY, "http://127.0.0.1:41234")
        val expected = "http://127.0.0.1:41234/"
        EvdarexServiceType.values().forEach {
            assertEquals(expected, it.baseUrl)
            assertEquals(expected, it.baseUrlForPayment)
        }
        AemServiceType.values().forEach { assertEquals(expected, it.baseUrl) }
        RevTraxServiceType.values().forEach { assertEquals(expected, it.baseUrl) }
    }

    @Test
    fun storedEnvironmentNamesMapBackAndAnythingElseGivesTheDefault() {
        assertEquals(EvdarexServiceType.QAv9_TEST_SERVICES, EvdarexServiceType.getValueOrDefault("QAv9_TEST_SERVICES"))
        assertEquals(EvdarexServiceType.getDefault(), EvdarexServiceType.getValueOrDefault(""))
        assertEquals(EvdarexServiceType.getDefault(), EvdarexServiceType.getValueOrDefault(null))
        // Lookup is by exact name, so the lower-case spelling falls back to DEV_SERVICES.
        assertEquals(EvdarexServiceType.getDefault(), EvdarexServiceType.getValueOrDefault("qav9_test_services"))
        assertEquals(EvdarexServiceType.DEV_SERVICES, EvdarexServiceType.getDefault())
    }
}
