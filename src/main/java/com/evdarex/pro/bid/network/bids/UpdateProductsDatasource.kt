package com.evdarex.pro.bid.network.bids

import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.areadetail.AreaProduct
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchResult
import com.evdarex.pro.bid.core.areadetail.areaproduct.UpdateProductsUsecase
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class UpdateProductsDatasource @Inject constructor(
    val service: BidsService,
    val bidDetailUsecase: GetBidDetailUsecase,
) : UpdateProductsUsecase {
    override suspend fun execute(
        bidId: String,
        areaId: String,
        selectedProducts: Set<SearchResult>
    ): Outcome<Unit> = Outcome.from(Dispatchers.IO) {
        // Each SearchResult maps label to productLineName and id to productLinePartNbrReference. Because the input is a
        // Set, two equal results give one AreaProduct, so three selections with one duplicate send
        // two products.
        val products = selectedProducts.map {
            AreaProduct(
                productLineName = it.label,
                productLinePartNbrReference = it.id,
                productLineImage = it.imageUrl
            )
        }
        service.updateProducts(bidId, areaId, products)
        // Re-read the bid detail with the flag set to true after the product write.
        bidDetailUsecase.execute(bidId, true)
    }
}
