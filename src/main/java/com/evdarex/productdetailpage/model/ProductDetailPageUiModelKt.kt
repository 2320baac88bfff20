/*
 * Formats a store's city, state and zip as one address line.
 */
@file:JvmName("ProductDetailPageUiModelKt")

package com.evdarex.productdetailpage.model

fun YourSelectedStoreUiModel.formatCityStateZip() =
    "$city, $state $zip"
