/*
 * Holds two subscription opt-in flags, both false unless set.
 */
package com.evdarex.pro.registration.data.repository.profile

data class Subscription(
    val hasEmailPromotionsSubscription: Boolean = false,
    val hasStirMagazineSubscription: Boolean = false,
)
