/*
 * Defines the exception thrown when an invoice PDF response reports failure.
 */
package com.evdarex.enhancedorderhistory.repository

sealed class FetchOrderDetailsInvoiceFileError {
    class CouldNotDownload: Exception("Could not download invoice PDF")
}
