/*
 * Groups the account, QR code and cart checks behind one object; each method delegates straight to
 * its injected checker, so every answer reflects the repository state at call time.
 */
package com.evdarex.pro.registration.feature.visibility

import javax.inject.Inject

class RegistrationFlagDisplayRule @Inject constructor(
    private var accountVisibilityChecker: AccountVisibilityChecker,
    private var qrCodeVisibilityChecker: QrCodeVisibilityChecker,
    private var cartVisibilityChecker: CartVisibilityChecker
) {
    fun shouldDisplayAccount() = accountVisibilityChecker.isVisible()
    fun shouldDisplayQrCode() = qrCodeVisibilityChecker.isQrCodeShouldBeVisible()
    fun shouldDisplayCart(): Boolean = cartVisibilityChecker.isCartVisible()
}
