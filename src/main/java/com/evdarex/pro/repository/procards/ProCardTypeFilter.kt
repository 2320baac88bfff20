/*
 * Contract for a suspending step that narrows a list of card types.
 */
package com.evdarex.pro.repository.procards

interface ProCardTypeFilter {
  suspend fun filterByRegistrationFlag(proCardTypes: List<ProCardType>): List<ProCardType>
}
