/*
 * Provides one app-wide WrapperUpdates holder, seeded with a default-constructed
 * CheckoutDataWrapper.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.checkout.domain.WrapperUpdates
import com.evdarex.pro.model.checkout.CheckoutDataWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckoutDataUpdates @Inject constructor() : WrapperUpdates<CheckoutDataWrapper>(CheckoutDataWrapper())
