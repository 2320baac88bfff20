package com.evdarex.baseOrder.view.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

/**
 * A helper click listener for the helper button text.
 *
 * @param helperText The text to apply URL clicking to.
 * @param context The context to launch the intent from and display the external web page in.
 */
class HelperButtonUrlClickHandler(
    private val helperText: AnnotatedString,
    private val context: Context,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Opens only a "URL" annotation whose range covers the tapped character offset. Taps on
        // unannotated text do nothing, and the annotation item is parsed and opened with
        // ACTION_VIEW.
        helperText.getStringAnnotations("URL", offset, offset)
            .firstOrNull()?.let { annotation ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item)))
            }
    }
}
