package com.evdarex.base.ui

/**
 * An exception that wraps the error messages thrown from a request.
 *
 * @param serviceErrorMessage message for the error that was thrown.
 * @param serviceErrorCode code for the error that was thrown.
 */
class ServiceErrorException(
    val serviceErrorMessage: String,
    val serviceErrorCode: String,
) : Exception()
