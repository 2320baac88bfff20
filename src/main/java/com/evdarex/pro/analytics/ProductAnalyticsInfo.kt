/*
 * An item's analytics fields, parcelable so it can be passed between Android components.
 */
package com.evdarex.pro.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAnalyticsInfo (
    val itemID: String,
    val itemName: String,
    val itemCategory: String? = null,
    val itemQuantity: Double? = null,
    val itemPrice: Double? = null
) : Parcelable
