/*
 * Describes one field-level validation failure that a Gigya response reports.
 */
package com.evdarex.gigya

data class GigyaValidationError(
    val errorCode: String,
    val message: String,
    val fieldName: String
)
