/*
 * Opens the learn-more screen through a deep-link view intent.
 */
package com.evdarex.tools.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

class NavigateToLearnMoreView @Inject constructor(
    val context: Context
) {
    operator fun invoke(){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("bidmodule://learnmore"))
        // The injected Context may not be an Activity, and starting an activity from such a
        // context requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
