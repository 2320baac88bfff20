/*
 * Holds one entry of a server error list: code and detail.
 */
package com.evdarex.pro.checkout.network

data class ErrorDetail(
    val code: String,
    val detail: String
)
