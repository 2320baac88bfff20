/*
 * Suspending contract whose hasProductColor answers with a single Boolean result.
 */
package com.evdarex.pro.checkout.domain

interface HasProductColorProvider {
    suspend fun hasProductColor(): Boolean
}
