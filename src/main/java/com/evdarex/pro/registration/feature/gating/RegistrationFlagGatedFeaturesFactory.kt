/*
 * Defines which feature contexts are gated for each registration flag, as a map that
 * RegistrationGatedFeatureChecker reads.
 */
package com.evdarex.pro.registration.feature.gating

import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext.*
import javax.inject.Inject

public class RegistrationFlagGatedFeaturesFactory @Inject constructor() {
  /**
   * These eight contexts are the gated set for the three flags CREATE_PROFILE, ADD_ACCOUNT and
   * VERIFY_EMAIL_ADDRESS.
   */
  private val gatedFeaturesDefault: Set<GatedFeatureContext> = setOf(
    CART,
    SEARCH,
    SPECIAL_OFFERS,
    TOP_SUPPLIES,
    SHOP_BY_CATEGORY,
    BID_LEARN_MORE,
    CREATE_A_NEW_BID,
    VIEW_ALL_BIDS
  )

  /**
   * Holds all fourteen GatedFeatureContext values: the default eight plus six history, feedback,
   * payment and statement contexts. It is used for rejected and inactive-disabled accounts.
   */
  private val gatedFeaturesDisabledAccount: Set<GatedFeatureContext> = setOf(
    FREQUENTLY_PURCHASED,
    ORDER_HISTORY,
    RECENT_ONLINE_ORDERS,
    SHARE_YOUR_FEEDBACK,
    CART,
    SEARCH,
    SPECIAL_OFFERS,
    TOP_SUPPLIES,
    SHOP_BY_CATEGORY,
    BID_LEARN_MORE,
    CREATE_A_NEW_BID,
    VIEW_ALL_BIDS,
    MAKE_A_PAYMENT,
    VIEW_STATEMENTS
  )

  /**
   * Flags missing from this map have no gated contexts, since lookups for them return null.
   */
  public fun create(): Map<RegistrationFlag, Set<GatedFeatureContext>> =
    mapOf(
      RegistrationFlag.CREATE_PROFILE to gatedFeaturesDefault,
      RegistrationFlag.ADD_ACCOUNT to gatedFeaturesDefault,
      RegistrationFlag.VERIFY_EMAIL_ADDRESS to gatedFeaturesDefault,
      RegistrationFlag.REJECTED_ACCOUNT to gatedFeaturesDisabledAccount,
      RegistrationFlag.INACTIVE_DISABLED_ACCOUNT to gatedFeaturesDisabledAccount
    )
}
