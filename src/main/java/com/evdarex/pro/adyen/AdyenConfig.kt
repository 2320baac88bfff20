/*
 * Supplies the client encryption key that AdyenCardEncryption passes to CardEncrypter.
 */
package com.evdarex.pro.adyen

fun getAdyenConfig() = AdyenConfig("ADYEN_CLIENT_ENCRYPTION_KEY_PLACEHOLDER")

data class AdyenConfig(val key: String)
