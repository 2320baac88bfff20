/*
 * Holds the error fields of a Gigya response, and each field may be null.
 */
package com.evdarex.gigya

data class GigyaResponseData(
    val errorCode: String?,
    val errorDetails: String?,
    val errorMessage: String?,
    val validationErrors: List<GigyaValidationError>?
)
