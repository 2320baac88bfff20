/*
 * Receives a possibly null JSON string and supplies sampling data as text.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces

interface SamplingDataCallback {
    fun onDataReceived(json: String?)
    fun getSamplingData(): String
}
