/*
 * Interface for opening a URL in a way that carries authentication.
 */
package com.evdarex.pro.util

import android.content.Context

interface UrlWithAuthLauncher {
    fun launch(context: Context, urlString: String)
}
