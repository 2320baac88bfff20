/*
 * Builds implicit intents for email, SMS, dialing and maps by pairing an action with a URI made
 * from a scheme and text, and launches an intent only if some activity can take it. Each builder
 * gets its URI from createUriFromText. sendToApp checks the intent through getAvailableApps and
 * otherwise passes the message to showMessageActivity.
 */
package com.evdarex.pro.bid.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.net.URLEncoder

fun Context.buildIntentForEmailApp(toAddress: String): Intent {
    val intent = createActionIntent(Intent.ACTION_SENDTO)
    intent.data = createUriFromText("mailto", toAddress)
    // The address goes both into the mailto URI and into EXTRA_EMAIL as a one-element array.
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(toAddress))
    return intent
}

fun Context.buildMessagingIntent(phoneNumber: String): Intent {
    return createActionIntent(Intent.ACTION_SENDTO)
            .apply {
                type = "text/plain"
                data = createUriFromText("smsto", phoneNumber)
            }
}

fun buildDialerIntent(phoneNumber: String): Intent {
    val intent = createActionIntent(Intent.ACTION_DIAL)
    intent.data = createUriFromText("tel", phoneNumber)
    return intent
}

fun Context.buildMapIntent(address: String): Intent {
    // URLEncoder turns spaces into plus signs, so "1 Main St" becomes "1+Main+St" before it goes
    // into the query.
    val query = URLEncoder.encode(address, "utf-8")
    val intent = createActionIntent(Intent.ACTION_VIEW)
    // Coordinates 0,0 with a q parameter make this a geo URI that searches by the address, e.g.
    // "geo:0,0?q=1+Main+St".
    intent.data = createUriFromText("geo", "0,0?q=$query")
    return intent
}

fun Context.sendToApp(intent: Intent, message: String) {
    // resolveActivity returns null when no installed activity handles the intent, and then the
    // message is shown instead.
    if (intent.getAvailableApps(packageManager) != null) {
        startActivity(intent)
    } else{
       showMessageActivity(message)
    }
}

fun Intent.getAvailableApps(packageManager: PackageManager): ComponentName? = resolveActivity(packageManager)

/**
 * With no URI the intent carries only the action, and the builders above set data afterwards.
 */
fun createActionIntent(action: String, uri: Uri? = null): Intent = if (uri != null) Intent(action, uri)
else Intent(action)

fun cloneIntent(oldIntent: Intent): Intent = Intent(oldIntent)

fun createIntentChooser(target: Intent, title: CharSequence): Intent =
        Intent.createChooser(target, title)

fun createComponentName(packageName: String, name: String): ComponentName =
        ComponentName(packageName, name)

/**
 * Text is joined as given, so "tel" and "555" give "tel:555"; callers must encode the text
 * themselves first.
 */
fun createUriFromText(
        prefix: String,
        text: String
): Uri = Uri.parse("$prefix:$text")
