/*
 * Checks that TroubleshootViewModel.clearCart runs the cart service's suspend clearCart before
 * invoking its completion callback, using a call log that both append to.
 */
package com.evdarex.settings.viewmodel

import android.os.Looper
import com.evdarex.baseOrder.domain.CartService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TroubleshootViewModelTest {

    private val calls = mutableListOf<String>()

    @Test
    fun `clear cart empties the cart first, then hides the cart badge`() {
        // Delegates to a proxy whose every method throws UnsupportedOperationException with the
        // method's name, so any cart call other than clearCart fails the test.
        val cart = object : CartService by unusedCart() {
            override suspend fun clearCart() {
                calls += "cart cleared"
            }
        }

        TroubleshootViewModel(cart).clearCart { calls += "badge hidden" }
        // Lets the main looper run the launched work before the order is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("cart cleared", "badge hidden"), calls)
    }

    private fun unusedCart(): CartService =
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CartService::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as CartService
}
