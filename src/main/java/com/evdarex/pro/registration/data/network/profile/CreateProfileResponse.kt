package com.evdarex.pro.registration.data.network.profile

/**
 * The property names are the wire names (WCToken, WCTrustedToken, profileId).
 */
data class CreateProfileResponse(
    val WCToken: String,
    val WCTrustedToken: String,
    val profileId: String,
)
