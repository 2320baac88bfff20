/*
 * Two launch reference points, each carrying the string returned by value().
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

enum class LaunchReference(private val value: String) {
    FirstLaunch("firstLaunch"),
    LastLaunch("lastLaunch");

    fun value():String {
        return value;
    }
}
