/*
 * Purchase statistics; the frequently purchased SKU may be absent, hence Optional.
 */
package com.evdarex.pro.data.product.entity

import java.util.Optional

data class ProductPurchaseData(val frequentlyPurchasedSku :Optional<String>,val mostRecentPurchaseDate : Long,
 val purchaseFrequency : Int)
