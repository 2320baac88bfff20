/*
 * Hands work off to other apps: one helper opens the dialer with a number filled in, the other
 * opens a map search for an address.
 */
package com.evdarex.storelocator.ui

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import java.net.URLEncoder

fun Context.sendToDialerApp(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL, "tel:$phoneNumber".toUri())
        .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
    startActivity(intent)
}

fun Context.sendToMapApp(
    address: String,
) {
    // Encoding keeps spaces and symbols in the address from breaking the geo URI query.
    val strUri = URLEncoder.encode(address, "utf-8")
    val intent = Intent(Intent.ACTION_VIEW, "geo:0,0?q=${strUri}".toUri())
        .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
    startActivity(intent)
}
