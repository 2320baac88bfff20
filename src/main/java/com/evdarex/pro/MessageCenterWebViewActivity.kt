/*
 * Shows a message center page in a web view under a Compose top bar, loading it with a Basic
 * authorization header. initViews sets up the title bar and JavaScript, then loads the page or
 * shows the connectivity error depending on network state.
 */
package com.evdarex.pro

import android.util.Base64
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.evdarex.base.compose.bindComposeViewTopBar
import com.urbanairship.webkit.AirshipWebViewClient
import org.androidannotations.annotations.EActivity

@EActivity
open class MessageCenterWebViewActivity : WebViewActivity() {

    override fun initViews() {
        val composeTopBar: ComposeView = findViewById(R.id.composeTopBar)
        bindComposeViewTopBar(composeTopBar, getString(titleResourceId), false)
        setViews(webView, messagesContainer)
        webView.webViewClient = webViewClient
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        if (isNetworkConnectionAvailable) {
            loadUrlWithHeaders()
        } else {
            handleNetworkConnectivityError()
        }
    }

    fun loadUrlWithHeaders() {
        messagesContainer.visibility = View.GONE
        webView.settings.javaScriptEnabled = true
        // This replaces the client assigned in initViews, so the Airship client handles this load.
        webView.webViewClient = AirshipWebViewClient()
        val headers: MutableMap<String, String> = HashMap()
        // The value is the word Basic followed by user:password encoded in Base64 without line
        // breaks, the form HTTP Basic authentication expects.
        headers["Authorization"] =
            "Basic " + Base64.encodeToString(
                (headerUser + ":" + headerPassword).toByteArray(),
                Base64.NO_WRAP
            )
        webView.loadUrl(urlString, headers)
    }
}
