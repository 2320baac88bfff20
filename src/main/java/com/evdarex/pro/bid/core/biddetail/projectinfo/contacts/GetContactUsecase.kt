/*
 * Declares a paged, suspending contact lookup that may return null.
 */
package com.evdarex.pro.bid.core.biddetail.projectinfo.contacts

import com.evdarex.pro.bid.core.biddetail.Contact

interface GetContactUsecase {
    suspend fun execute(pageSize: Int, pageIndex: Int, statusId: String): Contact?
    fun clearCache()
}
