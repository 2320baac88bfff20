package com.evdarex.pro.bid.core.biddetail

import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsUsecase
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class SanitizeBidUsecase @Inject constructor(
    val searchProductsUsecase: SearchProductsUsecase
) {
    // When forceEnglish is set, each area product is replaced by the first English search result
    // for its part number reference; products without a reference or without a result stay as they are.
    suspend fun execute(
        bid: BidDetail,
        forceEnglish: Boolean
    ) : BidDetail =
        if (forceEnglish) {
            // coroutineScope makes every search a child of this call, so if one search fails the
            // others are cancelled and execute rethrows that error.
            coroutineScope {
                bid.copy(
                    areas = bid.areas?.map { area ->
                        area.copy(
                            products = area.products?.map { product ->
                                async {
                                    // Each product gets its own async search so lookups run
                                    // concurrently, and awaitAll returns them in the original
                                    // product order.
                                    product.productLinePartNbrReference
                                        ?.let { searchProductsUsecase.executeSuspended(it, Locale.ENGLISH.language)
                                        }
                                        ?.toAreaProduct()
                                        ?: product
                                }
                            }?.awaitAll()
                        )
                    }
                )
            }
        } else {
            // No searches run here, and the same bid instance comes back.
            bid
        }
}
