/*
 * Top-level Context extensions that each open one app screen. Each builds an explicit Intent
 * through createIntent, attaches the given identifier as a single string extra if the screen takes
 * one, adds FLAG_ACTIVITY_NEW_TASK and calls startActivity. Arguments are passed through
 * unchecked, so an empty id is forwarded unchanged.
 */
package com.evdarex.pro.util.navigation

import android.content.Context
import android.content.Intent

import com.evdarex.pro.CategoryListActivity
import com.evdarex.pro.FrequentlyPurchasedProductsActivity_
import com.evdarex.pro.ManageAccountActivity_
import com.evdarex.pro.ProOfferDetailsActivity_
import com.evdarex.pro.ProductDetailPageActivity
import com.evdarex.pro.StoresTabActivity_

/**
 * An explicit Intent resolves only to activityClass and ignores intent filters.
 */
fun createIntent(activityClass: Class<*>, context: Context): Intent {
    return Intent(context, activityClass)
}

fun Context.showProOfferDetailsActivity(titleCode: String) {
    val intent = createIntent(ProOfferDetailsActivity_::class.java, this)
    intent.putExtra("com.evdarex.pro.SELECTED_PROMOTION_TITLE_CODE", titleCode)
    // Lets the caller be a non-activity Context such as the Application; starting an activity from
    // one without this flag can throw.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}


fun Context.showCategoriesListActivity() {
    val intent = createIntent(CategoryListActivity::class.java, this)
    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Opens the same screen as showCategoriesListActivity, but puts the category id under the
 * firebase_category key.
 */
fun Context.showCategoryListActivity(categoryId: String) {
    val intent = createIntent(CategoryListActivity::class.java, this)
    intent.putExtra("firebase_category", categoryId)
    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.showProductDetailPageActivity(productId: String) {
    val intent = createIntent(ProductDetailPageActivity::class.java, this)
    intent.putExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER", productId)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.showFrequentlyPurchasedActivity() {
    val intent = createIntent(FrequentlyPurchasedProductsActivity_::class.java, this)
    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.navigateToStoreView(storeNumber: String) {
    val intent = createIntent(StoresTabActivity_::class.java, this)
    intent.putExtra("com.evdarex.pro.SELECTED_STORE", storeNumber)
    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.navigateToAccountSubTab(accountPath: String) {
    val intent = createIntent(ManageAccountActivity_::class.java, this)
    intent.putExtra("com.evdarex.pro.ACCOUNT_DEEPLINK_PATH", accountPath)
    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
