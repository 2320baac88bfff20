/*
 * Creates TroubleshootViewModel for Dagger: each get call takes a CartService from the held
 * Provider and passes it to newInstance, which calls the constructor directly.
 */
package com.evdarex.settings.viewmodel

import com.evdarex.baseOrder.domain.CartService
import dagger.internal.Factory
import javax.inject.Provider

class TroubleshootViewModel_Factory(
    private val cartService: Provider<CartService>,
) : Factory<TroubleshootViewModel> {

    override fun get(): TroubleshootViewModel {
        return newInstance(cartService.get())
    }

    companion object {
        /**
         * JvmStatic lets Java call create and newInstance without going through the companion.
         */
        @JvmStatic
        fun create(cartService: Provider<CartService>): TroubleshootViewModel_Factory {
            return TroubleshootViewModel_Factory(cartService)
        }

        @JvmStatic
        fun newInstance(cartService: CartService): TroubleshootViewModel {
            return TroubleshootViewModel(cartService)
        }
    }
}
