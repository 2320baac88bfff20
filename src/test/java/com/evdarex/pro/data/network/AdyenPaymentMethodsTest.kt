/*
 * Builds a response body with one account and one card and checks the ordered list that
 * toPaymentMethodModel produces. It also checks that the factory refuses a card with no last four
 * digits. The account(lock) helper varies only showLockMessage, the flag these tests tie to
 * hasBadDebt.
 */
package com.evdarex.pro.data.network

import com.evdarex.pro.checkout.network.CreditCardModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The saved-payment answer of the payment service turned into the checkout's payment methods. */
class AdyenPaymentMethodsTest {

    /**
     * Every flag is fixed except showLockMessage, so any difference in the result traces back to
     * the lock alone.
     */
    private fun account(lock: Boolean) = SwAccountPayment(
        accountNumber = "0123456789", jobNumber = "7", accountName = "Acme Painting", jobName = "Main St",
        showJobNumberAndName = true, showCreditSection = true, showBadCreditMessage = false,
        showLockMessage = lock, showAccountOwnerLockMessage = false, showAccountOwnerBadCreditMessage = false,
        lastPaymentMethod = false,
    )

    @Test
    fun `the saved card comes before the account, masked to its last four, and a locked account has bad debt`() {
        val card = CreditCardModel(lastFour = "4242", ccType = "Visa", firstName = "Pat", lastName = "Lee", country = null)
        val methods = CreditCardAdyenResponseBody(
            swAccountPayment = listOf(account(lock = true)),
            creditCardPayment = listOf(card),
        ).toPaymentMethodModel()

        assertEquals(2, methods.size)
        val saved = methods[0]
        assertEquals("Pat Lee", saved.creditCardDetails?.name)
        // Twelve asterisks followed by the card's last four digits.
        assertEquals("************4242", saved.creditCardDetails?.maskedToken)
        // The card type comes back lower-cased, and the null country given in the card is filled
        // in with "United States".
        assertEquals("visa", saved.creditCardModel?.ccType)
        assertEquals("United States", saved.creditCardModel?.country)
        assertEquals("Acme Painting", methods[1].evdarexCreditDetails?.accountName)
        // A locked account counts as bad debt even though showBadCreditMessage is false.
        assertTrue(methods[1].evdarexCreditDetails?.hasBadDebt == true)
    }

    @Test
    fun `a card without its last four digits gives no payment method`() {
        // Without a last four, create returns null rather than a method with a blank mask.
        assertNull(AdyenPaymentMethodModelFactory().create(CreditCardModel(lastFour = null, ccType = "Visa")))
    }
}
