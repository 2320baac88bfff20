/*
 * Extension functions on Context that open a URL with an ACTION_VIEW intent. The resource-id
 * overload reads the string and hands it to the checked overload, passing a callback that does
 * nothing. The YouTube variant tries one package first and then falls back to a plain view intent.
 */
package com.evdarex.base.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes

fun Context.openBrowserWith(@StringRes urlResId: Int) {
    openBrowserWith(url = getString(urlResId)) {}
}

fun Context.createActionViewIntentWith(url: String): Intent {
    return Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
fun Context.openBrowserWith(url: String, onError: (String) -> Unit) {
    // Empty strings and opaque URIs such as "mailto:x" are reported through onError before any
    // intent is built.
    if (url.isEmpty() || !Uri.parse(url).isHierarchical) {
        onError("Invalid URL: $url")
        return
    }
    val intent = createActionViewIntentWith(url)
    if (intent.resolveActivity(packageManager) == null) {
        onError("No activity found to handle URL: $url")
    } else {
        startActivity(intent)
    }
}

fun Context.openYouTubeUrlWithExplicitIntent(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.setPackage("com.google.android.youtube")
    try {
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        // Reached when the targeted package cannot handle the intent; this second start is not
        // guarded.
        startActivity(createActionViewIntentWith(url))
    }
}
