/*
 * Turns a card's default link into Intents: a plain view Intent, or a launch Intent for an
 * installed app.
 */
package com.evdarex.pro.more

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evdarex.pro.model.procard.ProAdvantagesCardData

fun ProAdvantagesCardData.buildUriIntent(): Intent {
    return Intent(Intent.ACTION_VIEW, Uri.parse(this.linkURL.defaultUrl))
}

fun ProAdvantagesCardData.buildInstalledAppIntent(context: Context): Intent? {
    // For a link ending in details?id=com.example.app, the package is com.example.app. With no
    // marker, getOrNull(1) is null and the function returns null; an app that is not installed
    // also gives null.
    val packageName = this.linkURL.defaultUrl.split("details?id=").getOrNull(1)
    return packageName?.let { context.packageManager.getLaunchIntentForPackage(it) }
}
