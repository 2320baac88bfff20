package com.evdarex.gigya

/**
 * The sign-in SDK settings of one environment (EvdarexServiceType.getGigyaConfig); GigyaProvider
 * initialises the SDK with [apiKey].
 */
data class GigyaConfiguration(val apiKey: String)
