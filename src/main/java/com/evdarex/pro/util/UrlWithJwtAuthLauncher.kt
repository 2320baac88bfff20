/*
 * Opens a URL in a Custom Tab. It passes a Basic Authorization header built from encryptionString
 * and a jwt header taken from ServiceConfigProvider. Both go in a Bundle under the browser-headers
 * intent extra.
 */
package com.evdarex.pro.util

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.browser.customtabs.CustomTabsIntent
import com.evdarex.pro.network.ServiceConfigProvider

class UrlWithJwtAuthLauncher(val serviceConfigProvider: ServiceConfigProvider) : UrlWithAuthLauncher {
    var encryptionString = "YOUR_USERNAME:YOUR_PASSWORD"

    override fun launch(context: Context, urlString: String) {
        val customTabIntent = CustomTabsIntent.Builder().build()
        customTabIntent.intent.apply {
            val headers = Bundle()
            // NO_WRAP keeps the Base64 text on a single line so the header value has no line
            // breaks.
            var base64 = Base64.encodeToString(encryptionString.toByteArray(), Base64.NO_WRAP)
            headers.putString("Authorization", "Basic $base64")
            headers.putString("jwt", serviceConfigProvider.JWTToken)
            putExtra("com.android.browser.headers", headers)
        }
        customTabIntent.launchUrl(context, Uri.parse(urlString))
    }
}
