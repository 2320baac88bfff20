/*
 * Checks which card lists ProCardsRepositoryImpl hands back for each kind of user: one who must
 * update, an anonymous one, and signed-in ones with or without bids and with the boolean flag true
 * or false. Every fetch goes through cards(), which turns the callback's answer into a plain list
 * that can be compared.
 */
package com.evdarex.pro.repository.procards

import com.evdarex.pro.repository.procards.ProCardType.ADVANTAGES_CARD
import com.evdarex.pro.repository.procards.ProCardType.APP_UPDATE_CARD
import com.evdarex.pro.repository.procards.ProCardType.BIDS_CARD
import com.evdarex.pro.repository.procards.ProCardType.LOGIN_CARD
import com.evdarex.pro.repository.procards.ProCardType.PRO_OFFERS
import com.evdarex.pro.repository.procards.ProCardType.PURCHASE_ORDER_HISTORY
import com.evdarex.pro.repository.procards.ProCardType.RECENT_ORDERS
import com.evdarex.pro.repository.procards.ProCardType.SOCIAL_LINKS_CARD
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The home cards each kind of user gets.
class ProCardsRepositoryImplTest {

    /**
     * Built with no arguments and shared by both checks, so the answers depend only on the fetch
     * method called and its arguments.
     */
    private val repository = ProCardsRepositoryImpl()

    /**
     * Reads the answer right after fetch returns, so it works only when the repository calls the
     * callback before returning; a later call would leave the empty list and fail the checks.
     */
    private fun cards(fetch: (ProCardsRepository.ProCardsCallback) -> Unit): List<ProCardType> {
        var result: List<ProCardType> = emptyList()
        // toList() copies the cards, so a later change to the repository's own list cannot alter
        // what the test compares.
        fetch { result = it.toList() }
        return result
    }

    @Test
    fun requiredUpdateShowsOnlyTheUpdateCardAndNoBuyingCards() {
        // Compares exact order as well as content: the update card first, then the advantages and
        // social links cards, with no buying cards at all.
        assertEquals(
            listOf(APP_UPDATE_CARD, ADVANTAGES_CARD, SOCIAL_LINKS_CARD),
            cards { repository.fetchProCardsForLoggedInUsersWhenAnAppUpdateIsRequired(it) }
        )
        // An anonymous user gets the same three-card shape, with the login card in place of the
        // update card.
        assertEquals(
            listOf(LOGIN_CARD, ADVANTAGES_CARD, SOCIAL_LINKS_CARD),
            cards { repository.fetchProCardsForAnonymousUsers(it) }
        )
    }

    @Test
    fun signedInCardsFollowTheBidsPermissionAndTheOrderHistoryFlag() {
        // Passing true gives the recent orders card, and the purchase order history card must then
        // be absent.
        val withBids = cards { repository.fetchProCardsForLoggedInUsers(it, true) }
        assertTrue(withBids.containsAll(listOf(PRO_OFFERS, BIDS_CARD, RECENT_ORDERS)))
        assertFalse("enhanced order history replaces the purchase order history card", withBids.contains(PURCHASE_ORDER_HISTORY))

        // With false and no bid access the order is reversed: no bids card, no recent orders, and
        // the purchase order history card is back.
        val noBids = cards { repository.fetchProCardsForLoggedInUsersNotAllowedOnBids(it, false) }
        assertFalse(noBids.contains(BIDS_CARD))
        assertTrue(noBids.contains(PURCHASE_ORDER_HISTORY))
        assertFalse(noBids.contains(RECENT_ORDERS))
    }
}
