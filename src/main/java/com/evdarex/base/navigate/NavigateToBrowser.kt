package com.evdarex.base.navigate

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Opens a web address in the device's browser, as a new task from the application context.
 */
class NavigateToBrowser @Inject constructor(private val application: Application) {

    operator fun invoke(@StringRes urlResId: Int) = invoke(application.getString(urlResId))

    /**
     * The headers are sent with the browser's request for the page.
     */
    @JvmOverloads
    operator fun invoke(url: String, headers: Map<String, String> = emptyMap()) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (headers.isNotEmpty()) {
                putExtra(Browser.EXTRA_HEADERS, Bundle().apply { headers.forEach(::putString) })
            }
        }
        application.startActivity(intent)
    }
}
