/*
 * Checks whether the device has a secure lock screen and shows a system prompt that accepts
 * biometrics or the device PIN, pattern or password, both through the activity the registry
 * reports as current.
 */
package com.evdarex.base.ui

import android.app.KeyguardManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.evdarex.base.navigate.ActivityRegistry
import javax.inject.Inject

/**
 * Device-credential gate. Owns the AppCompatActivity cast internally so callers don't.
 */
class DeviceAuth @Inject constructor(private val appRegistry: ActivityRegistry) {

    /**
     * Expects a current activity, because casting a null service result to KeyguardManager throws.
     */
    fun isEnabledForDevice(): Boolean =
        (appRegistry.current()?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
            .isDeviceSecure

    fun interface OnSuccess { operator fun invoke() }

    fun prompt(title: String = "", subtitle: String = "", onSuccess: OnSuccess) {
        // BiometricPrompt needs a fragment-hosting activity, so the current activity must be an
        // AppCompatActivity or this cast throws.
        val activity = appRegistry.current() as AppCompatActivity

        BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                // Only success is overridden, so errors, cancellation and failed attempts fall to
                // the base callback's empty handlers and onSuccess does not run.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    onSuccess()
                }
            },
        ).authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDeviceCredentialAllowed(true)
                .build(),
        )
    }
}
