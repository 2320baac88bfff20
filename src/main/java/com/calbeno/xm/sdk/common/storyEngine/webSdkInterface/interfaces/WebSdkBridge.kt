package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces

import android.webkit.JavascriptInterface

/**
 * Both overloads are callable from JavaScript and return the current sampling data.
 */
class WebSdkBridge(private val callback: SamplingDataCallback) {

    /**
     * Called from JavaScript without a payload; only returns the sampling data.
     */
    @JavascriptInterface
    fun postMessage(): String {
        return callback.getSamplingData()
    }

    @JavascriptInterface
    fun postMessage(json: String?): String {
        // The payload is delivered before the data is read, so the returned data comes after it.
        callback.onDataReceived(json)
        return callback.getSamplingData()
    }
}
