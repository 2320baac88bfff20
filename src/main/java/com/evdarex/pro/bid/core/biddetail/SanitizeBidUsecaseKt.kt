/*
 * Bridges the callback-based product search into a suspending call and reduces search results to
 * one area product; the bid sanitizer awaits the first helper and converts its result with the
 * second.
 */
@file:JvmName("SanitizeBidUsecaseKt")

package com.evdarex.pro.bid.core.biddetail

import com.evdarex.pro.bid.core.areadetail.AreaProduct
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsUsecase
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Runs the callback-based search on the main thread and suspends until it reports back.
internal suspend fun SearchProductsUsecase.executeSuspended(
    input: String,
    languageCode: String
) : List<SearchResult> = withContext(Dispatchers.Main) {
    suspendCancellableCoroutine { cont ->
        execute(
            input = input,
            languageCode = languageCode,
            resultsCallback = object : SearchProductsUsecase.ResultsCallback {
                override fun onResults(results: List<SearchResult>) {
                    cont.resume(results)
                }

                override fun onFailure(error: Throwable) {
                    // An error thrown here reaches the awaiting caller; inside the sanitizer's
                    // coroutineScope it also cancels the other pending searches.
                    cont.resumeWithException(error)
                }
            }
        )
    }
}

/**
 * Only the first result is used, so results [A, B] give A's label, id and image; an empty list
 * gives null, and the caller then keeps its original product.
 */
internal fun List<SearchResult>.toAreaProduct(): AreaProduct? =
    firstOrNull()?.let {
        AreaProduct(
            productLineName = it.label,
            productLinePartNbrReference = it.id,
            productLineImage = it.imageUrl
        )
    }
