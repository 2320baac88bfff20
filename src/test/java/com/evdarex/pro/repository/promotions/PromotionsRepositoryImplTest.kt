/*
 * Builds a PromotionsRepositoryImpl against the local backend and checks that only active, current
 * promotions come back and that a single promotion can be found by its offer code. setUp starts
 * the backend on a free port and points the backend property at it; tearDown stops it and clears
 * the property, so every test gets a fresh backend.
 */
package com.evdarex.pro.repository.promotions

import com.evdarex.dictionary.AemServiceType
import com.evdarex.promotions.service.PromotionServices
import com.evdarex.services.BaseServicesGenerator
import com.evdarex.stubs.backend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The offers job: the promotions of the content service, read from the local backend.
@RunWith(RobolectricTestRunner::class)
class PromotionsRepositoryImplTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        // Port 0 lets the backend take any free port, and baseUrl() reports the one it chose.
        backend = LocalBackend.start(0)
        System.setProperty("probuyplus.backend.url", backend.baseUrl())
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("probuyplus.backend.url")
    }

    /**
     * Every dependency the checks do not reach is passed as null, with the locale "en"; the
     * basic-auth service is built from the PROD content settings, and its requests are expected to
     * reach the local backend through the property set in setUp.
     */
    private fun repository(): PromotionsRepositoryImpl {
        val aem = AemServiceType.PROD
        val services = BaseServicesGenerator.createBasicAuthService(
            PromotionServices::class.java, aem.baseUrl, aem.endPointBasicAuthHeader
        )
        return PromotionsRepositoryImpl(null, aem, services, null, null, "en", PromotionHelper())
    }

    @Test
    fun offersShowOnlyActiveCurrentPromotionsAndFindOneByOfferCode() {
        val repository = repository()

        // blockingFirst() waits for the first emission only, so the list compared is the first
        // answer the repository sends.
        val offerCodes = repository.fetchAvailablePromotions().blockingFirst().map { it.offerCode }
        assertTrue(offerCodes.containsAll(listOf("PRO-SPRING", "PRO-TAPE")))
        assertFalse("an inactive, ended promotion is filtered out", offerCodes.contains("PRO-OLD"))

        // The lower-case "pro-tape" still finds PRO-TAPE, and its coupon code is read from the
        // Optional.
        val found = repository.fetchPromotionDetails("pro-tape").blockingFirst()
        assertTrue("offer codes match ignoring case", found.isPresent)
        assertEquals("TAPE5", found.get().couponCode)
        // A code that was filtered out of the list is not found by code either: the Optional is
        // empty.
        assertFalse(repository.fetchPromotionDetails("PRO-OLD").blockingFirst().isPresent)
    }
}
