/*
 * Creates CheckoutValidator instances for Dagger. The factory holds a Provider for each
 * constructor dependency, and each get call pulls one value from each and builds a new validator
 * through newInstance. create wraps the providers into a factory, while newInstance builds a
 * validator straight from ready dependencies. Nothing is cached, so every get returns a distinct
 * validator.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.base.ui.GetString
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.class.incompletely.initialized.class.access"
)
class CheckoutValidator_Factory(
    private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
    private val analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
    private val getString: Provider<GetString>
) : Factory<CheckoutValidator> {
    /**
     * Each provider is queried once per call, in constructor order.
     */
    override fun `get`(): CheckoutValidator = newInstance(checkoutModelUpdates.`get`(),
            analyticsUsecase.`get`(), getString.`get`())

    companion object {
        @JvmStatic
        fun create(
            checkoutModelUpdates: Provider<CheckoutModelUpdates>,
            analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
            getString: Provider<GetString>
        ): CheckoutValidator_Factory = CheckoutValidator_Factory(checkoutModelUpdates,
                analyticsUsecase, getString)

        @JvmStatic
        fun newInstance(
            checkoutModelUpdates: CheckoutModelUpdates,
            analyticsUsecase: CheckoutAnalyticsUsecase,
            getString: GetString
        ): CheckoutValidator = CheckoutValidator(checkoutModelUpdates, analyticsUsecase, getString)
    }
}
