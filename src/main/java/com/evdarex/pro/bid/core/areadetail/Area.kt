package com.evdarex.pro.bid.core.areadetail

import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchResult
import com.evdarex.pro.bid.core.areadetail.areatasks.AreaTask
import com.evdarex.pro.bid.core.image.ImageReference
import com.evdarex.pro.bid.network.moshi.SerializeNull

data class Area(
    @SerializeNull val areaId: String? = null,
    val name: String,
    @SerializeNull val note: String? = null,
    @SerializeNull val cost: Cost? = null,
    @SerializeNull val tasks: List<AreaTask>? = null,
    @SerializeNull val products: List<AreaProduct>? = null,
    val imageReferences: List<ImageReference>,
    @SerializeNull val lastModified: String? = null,
    @SerializeNull val exterior: Boolean? = null
) {

    /**
     * Returns list all product line names separated by new line breaks, or an empty string if [products] is null
     */
    fun newlineSeparatedProductNames(): String =
        products?.map { it.productLineName }?.joinToString("\n") ?: ""

    /**
     * Tasks without a cost are skipped. A null task list gives 0.0.
     */
    fun taskPricingSubtotal() =
        tasks?.mapNotNull { task ->
            task.cost?.calculateEstimatedSubtotal() }?.fold(0.0) { acc, subtotal -> acc + subtotal } ?: 0.0

    /**
     * This function is to wipe OUR internal
     * data for Area pricing.
     */
    fun deletePricing() {
        // Replaces each task's cost with a new Cost. The area's own cost is left unchanged, and
        // nothing happens when tasks is null.
        tasks?.forEach { task ->
            task.cost = Cost(null, null, 0.0, 0.0)
        }
    }

    /**
     * Returns the subtotal cost for this area, falling back to the sum of the task subtotals when there is no cost.
     */
    fun calculateSubtotal() =
        cost?.calculateEstimatedSubtotal() ?: taskPricingSubtotal()
}

/**
 * Missing product fields become "", and every result is marked isAdded because it already
 * belongs to this area.
 */
fun Area.productsToSearchResults(): List<SearchResult> {
    return products?.map {
        SearchResult(
            id = it.productLinePartNbrReference ?: "",
            label = it.productLineName ?: "",
            imageUrl = it.productLineImage ?: "",
            isAdded = true
        )
    } ?: emptyList()
}

/**
 * Null fields fall back to "" or false. The subtotal uses the task sum when the area has no cost.
 */
fun Area.mapToPreviewModel(
    selectedTasks: String,
    imageUrl: String
) =
    AreaViewModel(
        areaId = this.areaId ?: "",
        name = this.name,
        note = this.note ?: "",
        costSubtotal = this.calculateSubtotal(),
        tasks = selectedTasks,
        products = this.newlineSeparatedProductNames(),
        lastModified = this.lastModified ?: "",
        exterior = this.exterior ?: false,
        imageUrl = imageUrl
    )
