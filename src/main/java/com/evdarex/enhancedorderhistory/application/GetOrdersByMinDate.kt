/*
 * Declares a suspending action that takes separate online and in-store cutoff dates and returns
 * nothing.
 */
package com.evdarex.enhancedorderhistory.application

import kotlinx.datetime.LocalDateTime

interface GetOrdersByMinDate {
    suspend fun execute(
        onlineMinDate: LocalDateTime,
        inStoreMinDate: LocalDateTime
    )
}
