/*
 * Holds one error entry as four strings: code, detail, key and title.
 */
package com.evdarex.pro.checkout.network

data class Error(
    val code: String,
    val detail: String,
    val key: String,
    val title: String
)
