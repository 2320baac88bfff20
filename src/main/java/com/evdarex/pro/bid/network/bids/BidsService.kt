/*
 * Declares the bids backend as Retrofit suspend calls, so each method issues one HTTP request and
 * returns the decoded body, or nothing for Unit methods. Bids, their areas, area tasks, area
 * products and contacts are addressed by path ids nested under bids/bids/{bidId}, while the paged
 * list and lookups sit at the top level. Partial updates use PATCH with the merge-patch content
 * type and the versioned Accept type from the companion, whereas whole task and product lists are
 * replaced with PUT.
 */
package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.areadetail.Area
import com.evdarex.pro.bid.core.areadetail.AreaProduct
import com.evdarex.pro.bid.core.areadetail.areatasks.AreaTask
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.Contact
import com.evdarex.pro.bid.core.bidlist.BidOverview
import com.evdarex.pro.bid.core.lookups.Lookups

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BidsService {
    /**
     * pageSize and pageIndex go out as the limit and page query parameters, and Retrofit leaves
     * the status parameter off entirely when statusId is null.
     */
    @GET("bids/bids")
    suspend fun getBids(
        @Query("limit") pageSize: Int,
        @Query("page") pageIndex: Int,
        @Query("status") statusId: String?
    ): List<BidOverview>

    /**
     * Asks for the v2 representation, and with lang left null Retrofit sends no Accept-Language
     * header.
     */
    @GET("bids/bids/{bidId}")
    @Headers("Accept: $EXT_V2")
    suspend fun getBidDetail(
        @Path("bidId") bidId: String,
        @Header("Accept-Language") lang: String? = null
    ): BidDetail

    @POST("bids/bids")
    suspend fun createBid(
        @Body body: CreateBidRequestBody
    ): CreateBidResponseBody

    @PATCH("bids/bids/{bidId}")
    @Headers("Accept: $EXT_V2", "Content-Type: $MERGE_PATCH_V1")
    suspend fun updateBidDetail(
        @Path("bidId") bidId: String,
        @Body bidDetail: BidDetail
    )

    @DELETE("bids/bids/{bidId}")
    suspend fun deleteBid(
        @Path("bidId") bidId: String
    )

    @POST("bids/bids/{bidId}/duplicate")
    suspend fun duplicateBid(
        @Path("bidId") bidId: String,
        @Body bidDetail: BidDetail
    )

    @POST("bids/bids/{bidId}/areas")
    suspend fun createNewBidArea(
        @Path("bidId") bidId: String,
        @Body body: CreateAreaRequestBody
    ): CreateAreaResponseBody

    @PATCH("bids/bids/{bidId}/areas/{areaId}")
    @Headers("Accept: $EXT_V2", "Content-Type: $MERGE_PATCH_V1")
    suspend fun updateBidArea(
        @Path("bidId") bidId: String,
        @Path("areaId") areaId: String,
        @Body areaDetail: Area
    )

    @DELETE("bids/bids/{bidId}/areas/{areaId}")
    suspend fun deleteArea(
        @Path("bidId") bidId: String,
        @Path("areaId") areaId: String
    )

    @POST("bids/bids/{bidId}/areas/{areaId}/duplicate")
    suspend fun duplicateArea(
        @Path("bidId") bidId: String,
        @Path("areaId") areaId: String,
        @Body body: DuplicateAreaRequestBody
    )

    @GET("bids/bids/lookups")
    suspend fun getLookups(): Lookups

    /**
     * Patches a single task by id, whereas changeTask below replaces the area's whole task list
     * with PUT.
     */
    @Headers("Accept: $EXT_V2", "Content-Type: $MERGE_PATCH_V1")
    @PATCH("bids/bids/{bidId}/areas/{areaId}/tasks/{taskId}")
    suspend fun updateTask(
        @Path("bidId") bidId: String,
        @Path("areaId") areaId: String,
        @Path("taskId") taskId: String,
        @Body task: AreaTask
    )

    @Headers("Accept: $EXT_V2")
    @PUT("bids/bids/{bidId}/areas/{areaId}/tasks")
    suspend fun changeTask(
        @Path("bidId") bidId: String,
        @Path("areaId") areaId: String,
        @Body task: List<AreaTask>
    )

    /**
     * Sends the complete product list for the area and, unlike changeTask, sets no custom Accept
     * header.
     */
    @PUT("bids/bids/{bidId}/areas/{areaId}/products")
    suspend fun updateProducts(
        @Path("bidId") bidId: String,
        @Path("areaId") areaId: String,
        @Body products: List<AreaProduct>
    )

    @Headers("Content-Type: $MERGE_PATCH_V1")
    @PATCH("bids/bids/{bidId}/contacts/{contactId}")
    suspend fun updateContact(
        @Path("bidId") bidId: String,
        @Path("contactId") contactId: String,
        @Body contact: Contact
    )

    @POST("bids/bids/{bidId}/contacts")
    suspend fun addContact(
        @Path("bidId") bidId: String,
        @Body contact: Contact
    )

    /**
     * These are const because annotation arguments must be compile-time constants, and the Headers
     * strings above interpolate them.
     */
    companion object {
        const val EXT_V2 = "application/vnd.bids.api-v2+json"
        const val MERGE_PATCH_V1 = "application/merge-patch+json"
    }
}
