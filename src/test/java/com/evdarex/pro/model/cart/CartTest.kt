/*
 * Builds Cart from CartDTO JSON parsed by Gson and checks the derived numbers: subtotal, item
 * count, running quantities per SKU, and the effects of a removal and a quantity change. Every DTO
 * carries a coupon adjustment of 15; lines a1 and a2 share SKU A, and b is SKU B.
 */
package com.evdarex.pro.model.cart

import com.evdarex.cart.model.CartDTO
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartTest {

    private fun dto(totalProductPrice: Double, vararg lines: String): CartDTO = Gson().fromJson(
        """{"orderId":"o1","totalProductPrice":$totalProductPrice,"x_totalCouponAdjustment":15.0,
           "orderItem":[${lines.joinToString(",")}]}""",
        CartDTO::class.java,
    )

    private fun line(id: String, sku: String, qty: Double, unitPrice: Double) =
        """{"orderItemId":"$id","partNumber":"$sku","quantity":$qty,"unitPrice":$unitPrice}"""

    private val a1 = line("1", "A", 2.0, 10.0)
    private val a2 = line("2", "A", 3.0, 10.0)
    private val b = line("3", "B", 1.0, 50.0)

    @Test
    fun totalsAndRunningQuantitiesPerSku() {
        val cart = Cart.fromCartDTO(dto(100.0, a1, a2, b))

        // Subtotal is totalProductPrice less the coupon adjustment, 100 − 15 = 85, and the count
        // sums the line quantities, 2 + 3 + 1 = 6.
        assertEquals(85.0, cart.cartSubTotal, 0.0)
        assertEquals(6, cart.totalCartItemCount)
        val second = cart.cartItems[1]
        // Two units of A come before the second A line, and A totals 2 + 3 = 5 across the cart.
        assertEquals(2.0, second.totalQuantityForPreviousLineItems, 0.0)
        assertEquals(5.0, second.totalQuantityAcrossAllLineItems, 0.0)
    }

    @Test
    fun removingALineRebuildsTheSkuTotalsAndCount() {
        val cart = Cart.fromCartDTO(dto(100.0, a1, a2, b))

        assertEquals(0, cart.removeCartItem(dto(80.0, a2, b), "1"))

        assertEquals(4, cart.totalCartItemCount)
        assertEquals(65.0, cart.cartSubTotal, 0.0)
        val remainingA = cart.cartItems[0]
        assertEquals(0.0, remainingA.totalQuantityForPreviousLineItems, 0.0)
        assertEquals(3.0, remainingA.totalQuantityAcrossAllLineItems, 0.0)
    }

    @Test
    fun quantityChangeMovesCountByTheDifference() {
        val cart = Cart.fromCartDTO(dto(100.0, a1, a2, b))

        cart.updateCartItemQuantity(dto(130.0, a1, line("2", "A", 6.0, 10.0), b), "2", 3, 6)

        assertEquals(9, cart.totalCartItemCount)
        assertEquals(115.0, cart.cartSubTotal, 0.0)
    }

    @Test
    fun lineAboveTheCostLimitIsFlaggedButNotOneAtIt() {
        // A unit price of exactly 49999 is not flagged but one cent more is, so the limit is
        // exclusive.
        assertFalse(Cart.fromCartDTO(dto(0.0, line("1", "A", 1.0, 49999.0))).areAnyItemsOverCostLimit())
        assertTrue(Cart.fromCartDTO(dto(0.0, line("1", "A", 1.0, 49999.01))).areAnyItemsOverCostLimit())
    }
}
