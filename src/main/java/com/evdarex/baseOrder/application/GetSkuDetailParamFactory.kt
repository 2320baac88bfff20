/*
 * Builds the parameters for a SKU detail request. It combines the caller's SKU ids with the
 * selected account's numbers and the current product store's number.
 */
package com.evdarex.baseOrder.application

import com.evdarex.baseOrder.domain.ProductStoreProvider
import com.evdarex.baseOrder.repository.GetSkuDetailParam
import com.evdarex.user.domain.SelectedAccountProvider
import javax.inject.Inject

open class GetSkuDetailParamFactory
@Inject constructor(
    private val productStoreProvider: ProductStoreProvider,
    private val userDataProvider: SelectedAccountProvider,
) {
    suspend fun provide(skuIds: List<String>): GetSkuDetailParam {
        // The account is read before the store lookup, and every user-derived field comes from
        // this single snapshot.
        val user = userDataProvider.get()
        // When the store lookup yields no value, or its storeNumber is null, an empty string is
        // passed instead, so a missing store does not stop the request from being built.
        val storeNumber = productStoreProvider.provide().getOrNull()?.storeNumber ?: ""
        return GetSkuDetailParam(
            skuIds = skuIds,
            storeNumber = storeNumber,
            accountNumber = user.accountNumber,
            jobNumber = user.jobNumber,
            productNumber = user.productNumber,
        )
    }
}
