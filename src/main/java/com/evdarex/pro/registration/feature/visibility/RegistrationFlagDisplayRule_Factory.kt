/*
 * Dagger factory for RegistrationFlagDisplayRule; it holds one provider per checker interface and
 * turns them into checker instances only when a rule is requested, so nothing is resolved at
 * construction.
 */
package com.evdarex.pro.registration.feature.visibility

import dagger.internal.Factory
import javax.inject.Provider

public class RegistrationFlagDisplayRule_Factory(
  private val accountVisibilityChecker: Provider<AccountVisibilityChecker>,
  private val qrCodeVisibilityChecker: Provider<QrCodeVisibilityChecker>,
  private val cartVisibilityChecker: Provider<CartVisibilityChecker>,
) : Factory<RegistrationFlagDisplayRule> {
  /**
   * Resolves all three providers on each call, in account, QR code, cart order, which matches the
   * rule constructor's parameters. Each get therefore yields a new rule wired to freshly provided
   * checkers.
   */
  public override fun `get`(): RegistrationFlagDisplayRule = newInstance(
      accountVisibilityChecker.`get`(), 
      qrCodeVisibilityChecker.`get`(), 
      cartVisibilityChecker.`get`()
  )

  public companion object {
    // Only stores the three providers; none of them is invoked here.
    @JvmStatic
    public fun create(
      accountVisibilityChecker: Provider<AccountVisibilityChecker>,
      qrCodeVisibilityChecker: Provider<QrCodeVisibilityChecker>,
      cartVisibilityChecker: Provider<CartVisibilityChecker>,
    ): RegistrationFlagDisplayRule_Factory = RegistrationFlagDisplayRule_Factory(
        accountVisibilityChecker, 
        qrCodeVisibilityChecker, 
        cartVisibilityChecker
    )

    // Builds a rule from already-resolved checkers, which is the path get uses after calling each
    // provider.
    @JvmStatic
    public fun newInstance(
      accountVisibilityChecker: AccountVisibilityChecker,
      qrCodeVisibilityChecker: QrCodeVisibilityChecker,
      cartVisibilityChecker: CartVisibilityChecker,
    ): RegistrationFlagDisplayRule = RegistrationFlagDisplayRule(
        accountVisibilityChecker, 
        qrCodeVisibilityChecker, 
        cartVisibilityChecker
    )
  }
}
