/*
 * Fetches an order's invoice PDF bytes from the order history service, writes them under a
 * downloads folder in the app's private files directory, and opens the file in an external viewer
 * through a FileProvider content URI. Outcomes go back through the injected callbacks: one when
 * the download is null or empty, one when no app can show PDFs, and one with a ServiceError for
 * any exception thrown while fetching, saving or opening. Files are named from the transaction
 * number, so fetching the same transaction again overwrites the earlier file.
 */
package com.evdarex.enhancedorderhistory.application

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.utils.Logger
import com.urbanairship.UAirship
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class InvoicePdfOpenerUsecase(
    private val orderHistoryService: OrderHistoryService,
    private val showNoPDFAvailableDialogFun: () -> Unit,
    private val showNoPDFViewerDialogFun: () -> Unit,
    private val showServiceErrorFun: (ServiceError) -> Unit,
    private val context: Context
) {

    suspend operator fun invoke(
        accountNumber: String,
        transactionNumber: String,
        transactionDate: Long?
    ) {
        try {
            val invoiceByteArray =
                orderHistoryService.getOrderDetailsInvoiceFile(
                    accountNumber = accountNumber,
                    transactionNumber = transactionNumber,
                    transactionDate = transactionDate
                )
            // Null and zero-length downloads both take the no-PDF path, so no empty file is
            // written.
            if (invoiceByteArray != null && invoiceByteArray.isNotEmpty()) {
                openDownloadedInvoice(
                    downloadedInvoiceFile = trySaveDownloadedInvoiceToDisk(
                        invoiceByteArray,
                        transactionNumber
                    ),
                    context = context
                )
            } else {
                showNoPDFAvailableDialogFun()
            }
        } catch (e: Exception) {
            // Exceptions from any step are wrapped, turned into a ServiceError, logged and passed
            // to the error callback.
            val serviceError =
                ServiceError.fromException(Exception("Could not download invoice PDF", e.cause))
            Logger.logException("tag", "Could not download invoice PDF", serviceError.exception)
            showServiceErrorFun(serviceError)
        }
    }

    private fun trySaveDownloadedInvoiceToDisk(
        byteArray: ByteArray,
        transactionNumber: String
    ): File {
        // An IOException can still reach here from close() in the save's finally block; it is
        // logged and rethrown for invoke to report.
        return try {
            saveDownloadedInvoiceToDisk(byteArray, context, transactionNumber)
        } catch (e: IOException) {
            Logger.logException("tag", "IOException while trying to save invoice file", e)
            throw e
        }
    }

    private fun openDownloadedInvoice(downloadedInvoiceFile: File?, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Assigning flags replaces any earlier flags, so NEW_TASK is added afterwards; it is
            // needed when context is not an Activity.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setDataAndType(
                FileProvider.getUriForFile(context, AUTHORITY, downloadedInvoiceFile!!),
                "application/pdf"
            )
        }
        // resolveActivity returns null when no installed app handles application/pdf, and then the
        // no-viewer dialog is shown instead of starting one.
        if (intent.resolveActivity(UAirship.getPackageManager()) != null) {
            context.startActivity(intent)
        } else {
            showNoPDFViewerDialogFun()
        }
    }

    // Write failures are only logged; the file is returned either way.
    private fun saveDownloadedInvoiceToDisk(
        byteArray: ByteArray,
        context: Context,
        transactionNumber: String
    ): File {
        val dirForPDFsLocal = File(context.filesDir, DOWNLOADS_FOLDER).also {
            if (!it.exists()) it.mkdir()
        }
        // For transaction "12345" the path is filesDir + "/downloads//invoice_12345.pdf"; File
        // collapses the double slash, so the file lands inside dirForPDFsLocal.
        val invoiceFile = File(getInvoiceFilePath(context, transactionNumber))
            .also { invoiceFile ->
                var outputStream: FileOutputStream? = null
                try {
                    // append = false truncates an existing file, so a re-download replaces its
                    // contents.
                    outputStream = FileOutputStream(invoiceFile, false)
                    outputStream.write(byteArray)
                } catch (e: FileNotFoundException) {
                    Logger.logException("tag", "FileNotFoundException while trying to save invoice PDF", e)
                } catch (e: IOException) {
                    Logger.logException("tag", "IOException while trying to save invoice PDF", e)
                } finally {
                    outputStream?.close()
                }
            }
        return invoiceFile;
    }

    private fun getInvoiceFilePath(context: Context, transactionNumber: String) =
        context.filesDir.toString() + "/$DOWNLOADS_FOLDER/$INVOICE_FILE_NAME_PREFIX$transactionNumber.pdf"

    companion object {
        const val DOWNLOADS_FOLDER = "downloads/"
        const val INVOICE_FILE_NAME_PREFIX = "invoice_"
        /**
         * Must match a FileProvider authority whose paths include this folder, or getUriForFile
         * throws IllegalArgumentException.
         */
        const val AUTHORITY = "com.evdarex.pro.fileprovider"
    }
}
