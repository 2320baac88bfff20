/*
 * Supplies the parameters of each cart product, suspending while it loads them.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.data.product.repository.GetProductParams

interface GetProductParamsProvider {
  suspend fun getCartProductParams(): List<GetProductParams>
}
