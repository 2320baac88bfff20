package com.evdarex.pro.bid.network

import com.evdarex.dictionary.BackendUrl

enum class BidConfig(val isTrustAllCerts: Boolean = false) {
    DEV(true),
    QA(true),
    PROD();

    /**
     * Every environment reaches the bids backend at the one base URL setting.
     */
    val bidBaseUrl: String
        get() = BackendUrl.get()
}

/**
 * Any string other than "QA_SERVICES" or "PROD_SERVICES" falls back to DEV; matching is
 * case-sensitive.
 */
fun String.toBidConfig(): BidConfig {
    return when (this) {
        "QA_SERVICES" -> BidConfig.QA
        "PROD_SERVICES" -> BidConfig.PROD
        else -> BidConfig.DEV
    }
}
