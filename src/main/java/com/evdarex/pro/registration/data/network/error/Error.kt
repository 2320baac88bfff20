/*
 * One field-level failure within ProfileServiceError; rejectedValue may be absent.
 */
package com.evdarex.pro.registration.data.network.error

data class Error(
    val field: String,
    val message: String,
    val rejectedValue: String?
)
