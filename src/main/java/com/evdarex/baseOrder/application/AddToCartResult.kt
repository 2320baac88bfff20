/*
 * Wraps the cart returned when an add-to-cart request succeeds.
 */
package com.evdarex.baseOrder.application

import com.evdarex.pro.data.product.entity.Cart

data class AddToCartResult(val cart: Cart)
