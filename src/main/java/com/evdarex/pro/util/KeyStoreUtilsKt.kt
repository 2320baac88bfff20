/*
 * Deletes the app's fixed key alias from a KeyStore, logging any exception instead of rethrowing
 * it.
 */
@file:JvmName("KeyStoreUtilsKt")

package com.evdarex.pro.util

import com.evdarex.utils.Logger
import java.security.KeyStore

fun KeyStore.removeKeys() {
    try {
        deleteEntry("ProAppKeystoreAlias")
    }
    catch(e: Exception){
        Logger.logException("KeyStore", "Exception while deleting keys", e)
    }
}
