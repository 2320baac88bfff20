package com.evdarex.pro.checkout.presentation

/**
 * As a fun interface it can be supplied as a lambda, for example SurchargeMessageProvider { text
 * }.
 */
fun interface SurchargeMessageProvider {
    /**
     * Returns the text at the time of the call, or null when there is none to show.
     */
    fun get(): String?
}
