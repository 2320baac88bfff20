/*
 * Converts HTML to a SpannableString and attaches a span to matching text, returning the same
 * string for chaining.
 */
package com.evdarex.pro.app.account

import android.text.Html
import android.text.SpannableString
import android.text.Spanned

fun SpannableString.withSpan(span: Any, textToSpan: String, lastOccurrence: Boolean = false) = apply {
    var startIndex = indexOf(textToSpan)
    while (startIndex >= 0) {
        setSpan(span, startIndex, startIndex + textToSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The same span object is reused, and Android moves an attached span, so with
        // lastOccurrence it ends on the last match, otherwise the first.
        startIndex = if (lastOccurrence) indexOf(textToSpan, startIndex + 1) else -1
    }
}

fun String.fromHtmlToSpanned(): Spanned =
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun String.fromHtmlToSpannableString(): SpannableString =
    SpannableString(fromHtmlToSpanned())
