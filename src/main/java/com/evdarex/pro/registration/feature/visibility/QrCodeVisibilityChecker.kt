/*
 * Contract reporting whether the QR code should currently be shown to the user.
 */
package com.evdarex.pro.registration.feature.visibility

interface QrCodeVisibilityChecker {
    fun isQrCodeShouldBeVisible(): Boolean
}
