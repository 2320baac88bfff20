/*
 * Exposes the wrapper held by CheckoutDataUpdates as CheckoutModel. Reads convert each wrapper,
 * and writes apply the model onto the current wrapper.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@ContributesBinding(AppScope::class)
@Singleton
class CheckoutModelToWrapperUpdates @Inject constructor(
    private val wrapperUpdates: CheckoutDataUpdates
) : CheckoutModelUpdates {

    /**
     * distinctUntilChanged drops a converted model that equals the previous one.
     */
    override val flow: Flow<CheckoutModel> = wrapperUpdates.flow
        .map { it.wrapper.toCheckoutModel() }
        .distinctUntilChanged()

    override val value: CheckoutModel
        get() = wrapperUpdates.flow.value.wrapper.toCheckoutModel()

    override fun update(model: CheckoutModel) {
        // The current wrapper is changed in place by apply and then pushed back through update.
        val wrapper = wrapperUpdates.flow.value.wrapper
        wrapper.apply(model)
        wrapperUpdates.update(wrapper)
    }
}
