/*
 * Starts the product detail screen from a caller's activity. It puts the part number, selected
 * SKU, search term and category into extras of an explicit intent. launch only supplies the
 * defaults and forwards to the private builder, which creates the intent and starts it.
 */
package com.evdarex.pro.app.productdetails

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.evdarex.pro.ProductDetailPageActivity
import javax.inject.Inject

class ProductDetailPageLauncher @Inject constructor() {

    /**
     * skuId defaults to an empty string rather than null, so the SKU extra always holds a String,
     * while the search term and category extras may hold null.
     */
    fun launch(
        activity: AppCompatActivity,
        partNumber: String,
        skuId: String = "",
        productSearch: String? = null,
        categoryId: String? = null,
    ) {
        launchProductDetailPage(
            activity,
            partNumber,
            skuId,
            productSearch,
            categoryId
        )
    }

    private fun launchProductDetailPage(
        activity: AppCompatActivity,
        partNumber: String,
        skuId: String,
        productSearch: String?,
        categoryId: String?
    ) {
        val intent = Intent(activity, ProductDetailPageActivity::class.java)
        intent.putExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER", partNumber)
        intent.putExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY", skuId)
        intent.putExtra("com.evdarex.pro.PRODUCT_SEARCH_TERM_EXTRA_KEY", productSearch)
        intent.putExtra("com.evdarex.pro.PRODUCT_CATEGORY", categoryId)
        activity.startActivity(intent)
    }

}
