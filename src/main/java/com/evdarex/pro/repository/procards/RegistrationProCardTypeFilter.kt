/*
 * Removes card types from a list based on the first registration flag the status repository yields
 * and on a feature flag. filterByRegistrationFlag copies the input and checks whether the flag is
 * one of four hiding flags. Only then does it strip cards from the copy, so the caller's list is
 * left as it was.
 */
package com.evdarex.pro.repository.procards

import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RegistrationProCardTypeFilter @Inject constructor(
    private val repository: RegistrationStatusRepository,
   private val enhancedOrderHistoryFeatureFlag: EnhancedOrderHistoryFeatureFlag
) : ProCardTypeFilter {
    override suspend fun filterByRegistrationFlag(proCardTypes: List<ProCardType>): List<ProCardType> {
        // Only the first value is read. If fetch yields nothing, the flag is null, which matches
        // no hiding flag, so the list comes back unchanged.
        val registrationFlag = repository.fetch().firstOrNull()

        // Work on a copy so the removals below never touch the caller's list.
        val filteredList = proCardTypes.toMutableList()
        if (shouldHideProCards(registrationFlag)) {
            filterHiddenCardTypes(registrationFlag, filteredList)
        }

        return filteredList
    }

    private fun shouldHideProCards(registrationFlag: RegistrationFlag?): Boolean {
        val registrationFlags = listOf(
            RegistrationFlag.CREATE_PROFILE,
            RegistrationFlag.VERIFY_EMAIL_ADDRESS,
            RegistrationFlag.ADD_ACCOUNT,
            RegistrationFlag.REJECTED_ACCOUNT
        )

        // contains accepts a null flag and returns false for it, so a missing flag hides nothing.
        return registrationFlags.contains(registrationFlag)
    }

    private fun filterHiddenCardTypes(
        registrationFlag: RegistrationFlag?,
        filteredList: MutableList<ProCardType>
    ) {
        // A rejected account loses only ONLINE_ORDER_STATUS. The other three flags lose four
        // cards, and the feature flag decides whether RECENT_ORDERS or PURCHASE_ORDER_HISTORY is
        // removed. Each remove drops only the first match, so a duplicated type stays once.
        if(registrationFlag == RegistrationFlag.REJECTED_ACCOUNT) {
            filteredList.remove(ProCardType.ONLINE_ORDER_STATUS)
        } else if (enhancedOrderHistoryFeatureFlag.isEnabled()) {
            filteredList.remove(ProCardType.HORIZONTAL_LIST_CARD)
            filteredList.remove(ProCardType.RECENT_ORDERS)
            filteredList.remove(ProCardType.ONLINE_ORDER_STATUS)
            filteredList.remove(ProCardType.FEEDBACK_CTA_CARD)
        } else {
            filteredList.remove(ProCardType.HORIZONTAL_LIST_CARD)
            filteredList.remove(ProCardType.PURCHASE_ORDER_HISTORY)
            filteredList.remove(ProCardType.ONLINE_ORDER_STATUS)
            filteredList.remove(ProCardType.FEEDBACK_CTA_CARD)
        }
    }
}
