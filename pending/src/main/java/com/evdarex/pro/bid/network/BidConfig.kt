package com.evdarex.pro.bid.network

enum class BidConfig(val bidBaseUrl: String, val isTrustAllCerts: Boolean = false) {
    DEV("https://dev.bids.example/", true),
    QA("https://qa.bids.example/", true),
    PROD("https://bids.example/")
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
