/*
 * Picks the card list to filter, either the given defaults or the logged-in users' list when
 * hasAccounts is false, and passes it through the injected filter.
 */
package com.evdarex.pro.repository.procards

import javax.inject.Inject

/**
 * Source of [ProCardType] cards data
 */
class RegistrationProCardProvider @Inject constructor(
    private val filter: ProCardTypeFilter
) {
    suspend fun filter(defaultProCards: List<ProCardType>?, hasAccounts: Boolean = true): MutableList<ProCardType> {
        val proCards = if (hasAccounts) defaultProCards else ProCardsRepositoryImpl.LOGGED_IN_USERS_PRO_CARDS_DATA

        // The !! throws if hasAccounts is true and defaultProCards is null.
        return filter.filterByRegistrationFlag(proCards!!).toMutableList()
    }
}
