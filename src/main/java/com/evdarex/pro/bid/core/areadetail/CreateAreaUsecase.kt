/*
 * Creates a named area in a bid and yields its new id.
 */
package com.evdarex.pro.bid.core.areadetail

import com.evdarex.pro.bid.core.Outcome

interface CreateAreaUsecase {
    suspend fun execute(bidId: String, areaName: String, isExterior: Boolean): Outcome<String>
}
