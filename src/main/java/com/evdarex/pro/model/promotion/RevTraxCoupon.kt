/*
 * Holds a coupon's mobile image URL and its full barcode string.
 */
package com.evdarex.pro.model.promotion

data class RevTraxCoupon(
    var mobileImageUrl: String,
    var fullBarcode: String
)
